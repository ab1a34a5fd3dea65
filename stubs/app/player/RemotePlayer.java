// Stand-in for media3-cast's CastPlayer (media3-cast is not served by any registry): there is
// never a cast session, so this player is never built.
package app.player;

import androidx.media3.session.u2bcu1427;

public class RemotePlayer extends castplayer.RemoteCastPlayer {

    public RemotePlayer(u2bcu1427 builder) {
    }
}

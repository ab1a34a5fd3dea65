// Stand-in for an ExoPlayer-copy component holder (its package's copy exists nowhere): the player it belongs to.
package player;

import events.Payload;

public class ActivityRef implements Payload {
    public PlayerImpl player;
}

// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (the legacy media session implementation holding the platform session).
package android.support.v4.media.session;

public class u2b2u2ccu2b9 {
    public android.media.session.MediaSession ʳˋˑ;
}

// Stand-in for a media3-session internal (the session service's notification manager), which no registry serves under this name.
package androidx.media3.session;

public class u1427u2b3u2ce {
    /** The service whose notification this manages. */
    public MediaSessionService ᐧʻˁ;
    /** The notification manager. */
    public androidx.core.app.NotificationManagerCompat ˡˏˎ;
    /** The notification shown, or null. */
    public Object ˊˑˉ;
    /** How many notifications were removed. */
    public int ˊʴˡ;

    /** Drops the session from the notification. */
    public void ʲʴʾ(u2ceu2c7u2b2 session) {
    }
}

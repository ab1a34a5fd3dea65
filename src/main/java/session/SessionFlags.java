package session;

/** Set once the player screen has been opened in this process. */
public final class SessionFlags {
    public static boolean detailsOpened;

    private SessionFlags() {
    }
}

package app.util;

/** The player settings' name for the premium state (NativeBridge). */
public final class AccountManager {
    private AccountManager() {
    }

    public static boolean isSignedIn() {
        return NativeBridge.isSignedIn();
    }

    public static boolean isPremium() {
        return NativeBridge.isPremium();
    }
}

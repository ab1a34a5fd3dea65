package util;

import app.util.NativeBridge;

/** The player screen's name for the premium state. */
public final class AccountManager {
    private AccountManager() {
    }

    public static boolean isPremium() {
        return NativeBridge.isPremium();
    }
}

package app.util;

/** Whether the premium display features (custom group names, no banner) are on. */
public final class NumberSettings {
    private NumberSettings() {
    }

    public static boolean showNumbers() {
        return NativeBridge.isPremium();
    }
}

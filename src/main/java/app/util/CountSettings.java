package app.util;

/** Whether group counts must leave out blocked channels (parental control is on). */
public final class CountSettings {
    private CountSettings() {
    }

    public static boolean showCounts() {
        return AppSettings.isParentalControlActive();
    }
}

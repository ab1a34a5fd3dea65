// The copied track-name code's display locale (the default display-category locale).
package locales;

import java.util.Locale;

public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale displayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }
}

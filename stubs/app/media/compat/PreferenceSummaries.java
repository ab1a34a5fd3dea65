// androidx.preference's Preference.SummaryProvider (served) under the name the merged compat callbacks implement.
package app.media.compat;

import androidx.preference.Preference;

public final class PreferenceSummaries {
    private PreferenceSummaries() {
    }

    public interface Provider extends Preference.SummaryProvider<Preference> {
    }
}

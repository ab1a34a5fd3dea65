// The copied WorkManager id generator's key/value row (WorkManager's Preference, built from it in app.wrapper2's names).
package store;

public final class KeyValueEntry {
    public final String key;
    public final Number value;

    public KeyValueEntry(String key, Number value) {
        this.key = key;
        this.value = value;
    }
}

// Stand-in for a Firebase Sessions settings fetcher (Firebase is not served): there is no remote to resolve against.
package app.model;

public class SettingsItem {
    public Object resolve(Object input, app.continuation.ContinuationFrame frame) {
        return null;
    }
}

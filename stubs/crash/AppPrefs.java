// Stand-in for the Crashlytics controller copy (Firebase is not served): flags, session and event writer.
package crash;

import storage.EventWriter;

public abstract class AppPrefs {
    public SessionState sessionState;
    public EventWriter fileWriter;

    public abstract void putFlag(String key, boolean value);

    public abstract String currentSessionId();
}

// Stand-in for the Crashlytics core copy (Firebase is not served): its session state.
package crash;

public class CrashReporter {
    public AppPrefs prefs;
}

// Stand-in for Firebase Crashlytics internals (not served by any registry): crash reporting is off.
package crashreport;

public class ConfigListener {
}

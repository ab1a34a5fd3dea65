// Stand-in for the Cloud Functions for Firebase SDK's call options (not served).
package settings;

public class AppSettings {
}

// Stand-in for Firebase Remote Config's fetched configuration (Firebase is not served).
package app.sync;

public class SyncResult {
}

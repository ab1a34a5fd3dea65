// Stand-in for the UMP consent SDK's form error (the SDK is not served).
package app.dialogs;

public class SyncTask {
}

// Stand-in for the result half of androidx.profileinstaller's DiagnosticsCallback (the merged receiver implements only it).
package profile;

public interface InstallResultCallback {
    void onResultReceived(int code, Object data);
}

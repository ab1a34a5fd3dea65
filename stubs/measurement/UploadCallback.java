// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's upload callback; Firebase is not served).
package measurement;

public interface UploadCallback {
    void onUploadResult(int responseCode, Throwable error, byte[] response);
}

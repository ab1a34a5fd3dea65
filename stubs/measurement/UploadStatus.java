// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's upload status; Firebase is not served).
package measurement;

public enum UploadStatus {
    SUCCESS(1), BACKOFF(2), FAILURE(3);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}

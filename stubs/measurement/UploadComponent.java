// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase measurement's upload component; Firebase is not served).
package measurement;

public class UploadComponent {
    public Object host;

    public void checkOnWorkerThread() {
    }
}

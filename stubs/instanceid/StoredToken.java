// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase Instance ID's stored token; Firebase is not served).
package instanceid;

public class StoredToken {
    public String token;
}

// Stand-in for a library class that the merged app.bridge.EpgProgramDao uses (Firebase Instance ID's token result; Firebase is not served).
package instanceid;

public class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}

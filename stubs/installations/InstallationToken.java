// Stand-in for a Firebase Installations token (Firebase is not served).
package installations;

public class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}

// Stand-in for the Firebase Cloud Functions SDK's call tokens (not served): no token exists without sign-in.
package functions;

public class TokenResult {
    public String authToken;
    public String instanceIdToken;
    public String appCheckToken;
}

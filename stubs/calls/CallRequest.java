// Stand-in for the Firebase Functions SDK's call request (Firebase is not served).
package calls;

public class CallRequest {
}

// Stand-in for the Firebase Functions SDK's call handler (Firebase is not served).
package calls;

public interface CallHandler {
    Object invokeMethod(CallRequest request);
}

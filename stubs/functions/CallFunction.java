// Stand-in for the Firebase Functions SDK's callable (Firebase is not served).
package functions;

public interface CallFunction {
    Object invoke(calls.CallRequest request);
}

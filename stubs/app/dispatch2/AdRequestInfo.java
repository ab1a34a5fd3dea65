// Stand-in for the Google Mobile Ads SDK's request (the SDK is not served).
package app.dispatch2;

public class AdRequestInfo {
}

// Stand-in for the Google Mobile Ads SDK's ad view request (the SDK is not served).
package app.admanager;

public class AdViewRequest {
    public Object request;
}

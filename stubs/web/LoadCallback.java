// Stand-in for the Google Mobile Ads SDK's web-view load callback (the SDK is not served).
package web;

public interface LoadCallback {
    void complete(Object result);
}

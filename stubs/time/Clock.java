// Stand-in for the Google Mobile Ads SDK's clock (the SDK is not served).
package time;

public interface Clock {
    long currentTimeMillis();
}

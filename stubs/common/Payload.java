// Stand-in for a Google Mobile Ads SDK payload (the SDK is not served).
package common;

public class Payload {
}

// Stand-in for a Google Mobile Ads SDK request context (the SDK is not served).
package norrelia;

public class RequestContext {
}

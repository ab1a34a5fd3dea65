// Stand-in for a Google Mobile Ads SDK request parameter holder (the SDK is not served).
package norrelia;

public class RequestParams {
    public RequestParams(Object first, RequestContext context, String third) {
    }
}

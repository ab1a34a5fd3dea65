// Stand-in for the Google Mobile Ads SDK's request parcel converter (the SDK is not served).
package app.dispatch2;

public final class AdRequestConverter {
    private AdRequestConverter() {
    }

    public static Object toParcel(Object context, AdRequestInfo request) {
        return request;
    }
}

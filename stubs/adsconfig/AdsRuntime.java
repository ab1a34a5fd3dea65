// Stand-in for the Google Mobile Ads SDK's runtime flags (the SDK is not served): every flag reads false.
package adsconfig;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}

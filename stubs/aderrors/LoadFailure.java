// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package aderrors;

/** Why a rewarded ad did not load. */
public class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}

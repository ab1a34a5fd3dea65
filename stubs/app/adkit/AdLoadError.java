// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.adkit;

/** Why an ad did not load. */
public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdLoadError(" + code + ", " + message + ")";
    }
}

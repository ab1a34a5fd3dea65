// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served by any registry): ads never load.
package u2c8u1d54u2c0;

public class u2b4u2b3u2c1 {
    public final int code;
    public final String message;

    public u2b4u2b3u2c1(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}

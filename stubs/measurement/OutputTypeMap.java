// Stand-in for the when-mapping of a Google Mobile Ads SDK output-device type (the SDK is not served).
package measurement;

public final class OutputTypeMap {
    public static final int[] values = {1, 2, 3, 4, 5};

    private OutputTypeMap() {
    }
}

// Stand-in for a range bound of an SDK (the SDK is not served).
package range;

public class Bound {
    public final long value;

    public Bound(long value) {
        this.value = value;
    }
}

// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load. (its signal loader: no signal is ever produced).
package adrequest;

public class ListenerHolder {
    public Object source;

    public Result call(Object source, Object a, String format, Object b, Object c, android.os.Bundle extras) {
        throw new NullPointerException("ads SDK unavailable");
    }

    public static class Result {
        public Signal first;
    }

    public interface Signal {
        Object zzb();
    }
}

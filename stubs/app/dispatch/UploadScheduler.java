// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firebase transport's upload scheduler; Firebase transport is not served).
package app.dispatch;

public class UploadScheduler {
    public final Holder transportHolder = new Holder();

    public static class Holder {
        public Object transportContext = new transport.TransportTarget(0);
    }
}

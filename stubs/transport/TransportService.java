// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firebase transport's runtime; Firebase transport is not served): nothing is uploaded.
package transport;

public class TransportService {
    private static final TransportService INSTANCE = new TransportService();
    public final Uploader uploader = new Uploader();

    public static TransportService getInstance() {
        return INSTANCE;
    }

    public static class Uploader {
        public void upload(TransportTarget target, int attempt) {
        }
    }
}

// Stand-in for FirebaseApp (Firebase is not served): a default app with empty options.
package common;

public class AppInstance {
    public final String name = "[DEFAULT]";
    public final Options options = new Options();

    public void ensureActive() {
    }

    /** Components are not available without Firebase. */
    public Object lookup(Class<?> type) {
        return null;
    }

    public static class Options {
        public String applicationId = "";
    }
}

// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (material's snackbar-style manager as the copied code drives it).
package app.analytics;

public class EventCollector {
    public final Listeners listeners = new Listeners();

    public Object current() {
        return null;
    }

    public void dispatch(Object target, int event, Object action) {
    }

    public static class Listeners {
        public void release() {
        }
    }
}

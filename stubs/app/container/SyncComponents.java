// Stand-in for the Firebase components' container (Firebase is not served): it provides no component.
package app.container;

public class SyncComponents {
    public Object get(Class<?> type) {
        return null;
    }
}

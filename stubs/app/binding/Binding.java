// Stand-in for a data binding observer of an SDK's settings (the SDK is not served).
package app.binding;

public class Binding {
    public Object key;
    public Object value;

    public void onChanged(Object key, Object value) {
    }
}

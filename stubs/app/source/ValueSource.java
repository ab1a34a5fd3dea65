// Stand-in for a value holder of an SDK's settings (the SDK is not served).
package app.source;

public class ValueSource {
    public Object value;
}

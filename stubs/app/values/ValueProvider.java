// Stand-in for a provider interface of an SDK (the SDK is not served).
package app.values;

public interface ValueProvider {
    Object provide();
}

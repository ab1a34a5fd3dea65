// Stand-in for Firebase components' Deferred handler (Firebase is not served): no provider ever arrives.
package deferred;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}

// Stand-in for Firebase components' Provider (Firebase is not served).
package deferred;

public interface ValueProvider {
    Object get();
}

// Stand-in for Firebase internals (Firebase is not served): a component provider.
package di;

public interface ValueProvider {
    Object get();
}

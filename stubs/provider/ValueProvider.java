// Stand-in for an SDK copy's value supplier interface (not served).
package provider;

public interface ValueProvider {
    Object get();
}

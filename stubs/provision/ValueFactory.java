// Stand-in for a Firebase components factory (Firebase is not served).
package provision;

public interface ValueFactory {
    Object get();
}

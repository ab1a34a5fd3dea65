// Stand-in for Firebase components' deferred reference (Firebase is not served).
package components;

public interface LazyRef {
}

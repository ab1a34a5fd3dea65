// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firebase's inject Provider; Firebase is not served).
package inject;

public interface Provider<T> {
    T get();
}

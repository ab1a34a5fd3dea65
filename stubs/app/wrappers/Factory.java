// Stand-in for an SDK's dependency factory interface (not served by any registry).
package app.wrappers;

public interface Factory {
    Object get();
}

// Stand-in for an SDK's closeable resource interface (not served by any registry).
package backport;

public interface CloseableResource {
    void close();
}

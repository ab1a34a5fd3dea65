/*
 * Base for services that must be initialized once, with all of them sharing one ServiceState that
 * counts the initializers constructed and those that finished. Subclasses implement
 * doInitialize(), callers run initialize() once, and later work is guarded with
 * checkInitialized().
 */
package app.analytics;

public abstract class ServiceInitializer extends ServiceBase {
    public boolean initialized;

    /**
     * Each construction raises the shared initializer count before any initialize() call runs.
     */
    public ServiceInitializer(ServiceState serviceState) {
        super(serviceState);
        ((ServiceState) state).initializerCount++;
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!doInitialize()) {
            // Counted and marked as initialized only when doInitialize() returns false.
            ((ServiceState) this.state).initializedCount.incrementAndGet();
            // If doInitialize() returns true, the flag stays false, so initialize() can run again
            // and checkInitialized() keeps throwing.
            this.initialized = true;
        }
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}

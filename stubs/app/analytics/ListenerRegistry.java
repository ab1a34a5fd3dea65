// Stand-in for an SDK's listener registration interface (not served by any registry).
package app.analytics;

public interface ListenerRegistry {
    void addListener(app.events.Listener listener);
}

// Stand-in for an SDK's event listener type (not served by any registry).
package app.events;

public interface Listener {
}

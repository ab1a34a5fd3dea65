// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (a refresh target).
package app.render;

public interface Refresher {
    void refresh();
}

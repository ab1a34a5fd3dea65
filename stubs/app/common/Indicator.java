// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (a refresh target).
package app.common;

public interface Indicator {
    void refresh();
}

// Stand-in for an R8-merged base class of library internals that app.ui.ChannelLayout extends: it wraps a holder.
package app.cache;

public class AppConfigCache {
    public final Object host;

    public AppConfigCache(app.host.FragmentHost host) {
        this.host = host;
    }
}

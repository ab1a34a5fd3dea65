// Stand-in for the Firebase components' ComponentFactory, which no registry serves.
package app.media.compat;

public final class ComponentFactories {
    private ComponentFactories() {
    }

    public interface Factory {
        Object getAnalyticsConnector(Components.Container container);
    }
}

// Stand-in for the Firebase components' ComponentContainer, which no registry serves.
package app.media.compat;

public final class Components {
    private Components() {
    }

    public interface Container {
    }
}

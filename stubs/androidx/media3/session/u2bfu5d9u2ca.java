// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package androidx.media3.session;

/** A unit of work run inside the store's critical section. */
public interface u2bfu5d9u2ca {
    Object execute();
}

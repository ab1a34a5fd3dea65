// Stand-in for media3 internals that media3 keeps private (R8-merged copies in the app): only the members the merged classes call.
package u2bbu2c7u2c6;

/** A task run for one connected session controller. */
public interface u2c0u2c7u5d9 {
    void ʾˁʴ(androidx.media3.session.u2bcu2b9u2c7 controller);
}

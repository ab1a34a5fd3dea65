// Stand-in for Google Data Transport internals (Firebase's event store, R8-merged into the app), which no registry serves: nothing is logged or uploaded.
package u2b3u2c9u2cf;

/** The uploader's store and scheduler. */
public class u2c7u2cau2b3 {
    public Object ᵔʻˏ;
    public Scheduler ʳˋˑ;

    public interface Scheduler {
        void ʾיʻ(u2bbu2ceu2c1.u2cbu2b9u2bb transportContext, int attempt, boolean force);
    }
}

// Stand-in for androidx.mediarouter (not served by any registry): there are no media routes.
package androidx.mediarouter.media;

/** A pending route selection. */
public class u2cbu2bbu2e1 {
    public final u2d1u2bc ʳˋˑ;
    public boolean ʽˇʾ;
    public boolean ˏʽˀ;

    public u2cbu2bbu2e1(u2bdu2beu2ca router, u2b9u2b2u2b4 route, u2d1u2bc controller, int reason, boolean sync, Object pending, java.util.Collection<?> members) {
        this.ʳˋˑ = controller;
    }

    /** Finishes the selection. */
    public void ʳˋˑ() {
        ʽˇʾ = true;
    }
}

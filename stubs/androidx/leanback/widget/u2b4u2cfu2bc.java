// Stand-in for an R8-merged data-source factory (its role here: the DRM callback's HTTP data source factory).
package androidx.leanback.widget;

public class u2b4u2cfu2bc {
    public final int kind;

    public u2b4u2cfu2bc(int kind) {
        this.kind = kind;
    }

    /** HTTP data sources are made by the app's own player code; this factory has none. */
    public Object createDataSource() {
        return null;
    }
}

// Stand-in for an R8-merged data-source factory (its role here: the DRM callback's HTTP data source factory).
package androidx.leanback.widget;

public interface u2b4u2cfu2bc {
    Object createDataSource();
}

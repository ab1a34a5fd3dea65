// Stand-in for androidx.core's private ContentInfoCompat.Compat31Impl: the platform ContentInfo it wraps.
package platforminfo;

public class ContentInfoWrapper {
    public final android.view.ContentInfo info;

    public ContentInfoWrapper(android.view.ContentInfo info) {
        this.info = info;
    }
}

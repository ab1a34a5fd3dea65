// Stand-in for androidx.core's private ViewCompat view map that material's swipe-dismiss copy touches.
package viewsupport;

public final class ViewSupport {
    public static final java.util.WeakHashMap<android.view.View, Object> viewMap = new java.util.WeakHashMap<>();
}

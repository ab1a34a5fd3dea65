// Stand-in for androidx.core's private API 30 SoftwareKeyboardControllerCompat implementation: the view it works on.
package viewsupport;

public class StoreView {
    public final android.view.View view;
    public final int kind;
    public android.view.View instance;

    public StoreView(android.view.View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}

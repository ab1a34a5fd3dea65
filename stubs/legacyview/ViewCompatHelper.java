// Stand-in for androidx.core's private pre-API 30 SoftwareKeyboardControllerCompat implementation: the view it works on.
package legacyview;

public class ViewCompatHelper {
    public final android.view.View view;
    public final int kind;

    public ViewCompatHelper(android.view.View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}

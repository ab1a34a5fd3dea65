// Stand-in for a copy of AndroidX's list auto-scroll helper state (its package exists nowhere): the fields the scroll runnable reads.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class FlingState {
    public View view;
    public ListView listView;
    public Scroller scroller;
    public boolean running, needsStart, needsCancel;

    public boolean isAttached() {
        return view != null && view.isAttachedToWindow();
    }
}

// Stand-in for RecyclerView's FastScroller (package-private in the served recyclerview) as the copied animator listener
// reads it: the show/hide animator, its animation state and the host view.
package app.listener;

import android.animation.ValueAnimator;
import android.view.View;

public class FastScroller {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
    public int state;
    public final View hostView;

    public FastScroller(View hostView) {
        this.hostView = hostView;
    }

    public void setState(int state) {
        this.state = state;
        hostView.invalidate();
    }
}

// Stand-in for RecyclerView's package-private ViewBoundsCheck.Callback, which the merged class implements.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View childAt(int index);

    int parentStart();

    int parentEnd();

    int childStart(View view);

    int childEnd(View view);
}

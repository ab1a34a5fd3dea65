// Adapter over RecyclerView.LayoutManager (served) with the accessor names the merged bounds callback uses.
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ListLayoutManager {
    public final RecyclerView.LayoutManager manager;
    public int layoutHeight;

    public ListLayoutManager(RecyclerView.LayoutManager manager) {
        this.manager = manager;
        this.layoutHeight = manager.getHeight();
    }

    public int decoratedTop(View view) {
        return manager.getDecoratedTop(view);
    }

    public int decoratedBottom(View view) {
        return manager.getDecoratedBottom(view);
    }

    public int topPadding() {
        return manager.getPaddingTop();
    }

    public int bottomPadding() {
        return manager.getPaddingBottom();
    }

    public View childAt(int index) {
        return manager.getChildAt(index);
    }
}

package com.fenvivan.fenvivan.utils.layoutManager;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.u2beu2cbu2ce;

/**
 * Grid layout manager whose smooth scrolls use the scroller u2beu2cbu2ce with argument 1, and
 * which offers no view when a focus search fails; CustomRecyclerView reads its span count when it
 * moves items.
 */
public class CenterGridLayoutManager extends GridLayoutManager {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void smoothScrollToPosition(RecyclerView smoothScrolling, RecyclerView.State state, int info) {
        u2beu2cbu2ce smoothScroller = new u2beu2cbu2ce(smoothScrolling.getContext(), 1);
        smoothScroller.setTargetPosition(info);
        startSmoothScroll(smoothScroller);
    }

    @Nullable
    @Override
    public final View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Returning null means this manager supplies no replacement view when focus search finds
        // nothing in the grid.
        return null;
    }

    public CenterGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

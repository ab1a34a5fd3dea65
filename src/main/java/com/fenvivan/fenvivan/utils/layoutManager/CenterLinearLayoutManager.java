/*
 * Linear layout manager whose smooth scrolls use the scroller u2beu2cbu2ce with argument 2;
 * StickyHeadersLinearLayoutManager uses its constructor without a context to build a horizontal
 * instance.
 */
package com.fenvivan.fenvivan.utils.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.u2beu2cbu2ce;

public class CenterLinearLayoutManager extends LinearLayoutManager {

    public static float millisPerInch = 25f;

    @Override
    public final void smoothScrollToPosition(RecyclerView smoothScrolling, RecyclerView.State state, int info) {
        // Each call makes a new scroller with the list's context, because the manager may have
        // been built without one; its target is the requested adapter position.
        u2beu2cbu2ce smoothScroller = new u2beu2cbu2ce(smoothScrolling.getContext(), 2);
        smoothScroller.setTargetPosition(info);
        startSmoothScroll(smoothScroller);
    }

    public CenterLinearLayoutManager(Context context, int orientation) { super(context, orientation, false); }

    public CenterLinearLayoutManager(Context context) { super(context); }

    /** LinearLayoutManager keeps no context, so none is needed here. */
    public CenterLinearLayoutManager(int orientation) { super(null, orientation, false); }
}

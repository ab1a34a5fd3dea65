package com.google.android.material.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fenvivan.fenvivan.utils.layoutManager.CenterLinearLayoutManager;

/**
 * R8-merged smooth scroller of the centering layout managers: kind 1 serves the grid, kind 2 the
 * linear list. Both bring the target row to the middle of the list, at
 * CenterLinearLayoutManager.millisPerInch.
 */
public final class u2beu2cbu2ce extends LinearSmoothScroller {
    public final int kind;

    public u2beu2cbu2ce(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return CenterLinearLayoutManager.millisPerInch / displayMetrics.densityDpi;
    }
}

package com.fenvivan.fenvivan.utils.layoutManager;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.u2ceu2b2u2bd;
import com.google.android.material.datepicker.u2beu2cbu2ce;

import app.listener.u2bfu2c9u2cf;

/**
 * CustomRecyclerView reads this manager's span field as its column count.
 */
public class CenterGridLayoutManager extends GridLayoutManager {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void ʻᵔˎ(int info, RecyclerView smoothScrolling) {
        u2beu2cbu2ce smoothScroller = new u2beu2cbu2ce(smoothScrolling.getContext(), 1);
        // The target position is set before the scroller is started.
        smoothScroller.ʳˋˑ = info;
        ˊᐧ(smoothScroller);
    }

    @Nullable
    @Override
    public final View ˡᐧ(View focused, int focusDirection, u2ceu2b2u2bd recycler, u2bfu2c9u2cf state) {
        return null;
    }

    protected CenterGridLayoutManager() {
        super(0);
    }
}

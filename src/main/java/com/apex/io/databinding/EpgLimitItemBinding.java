package com.apex.io.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/** View binding of the EPG limit card (content_epg_limit_item) in fragment_epg. */
public final class EpgLimitItemBinding {
    public final FrameLayout backgroundView;
    public final TextView descView;
    public final TextView moreView;
    public final TextView titleView;

    public EpgLimitItemBinding(FrameLayout backgroundView, TextView descView, TextView moreView, TextView titleView) {
        this.backgroundView = backgroundView;
        this.descView = descView;
        this.moreView = moreView;
        this.titleView = titleView;
    }
}

package com.google.android.material.textfield;

import android.view.View;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

/**
 * R8-merged listener; kind selects the role. Kind 6: the player view's focus changed, so the
 * player screen shows or hides its focus frame.
 */
public final class u2c7u2cau2b3 implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public u2c7u2cau2b3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ((ChannelDetailsActivity) target).updateFocusOverlay();
    }
}

/*
 * Shows a playlist list header inflated from a layout and flips its arrow image between upright
 * and upside down each time it is toggled.
 */
package com.fenvivan.fenvivan.playlists;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.apex.io.R;

public class CustomDropDownButtonView extends FrameLayout {

    public CustomDropDownButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addView(View.inflate(getContext(), R.layout.content_playlist_list_header_item, null));
    }

    public final void toggleArrow() {
        ImageView imageView = findViewById(R.id.playlist_list_image);
        // The current rotation is the only state kept: exactly 0 turns to -180 over 300 ms, and
        // any other angle, even one caught mid-animation, turns back to 0.
        imageView.animate()
                .rotation(imageView.getRotation() == 0 ? -180f : 0f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300)
                .start();
    }
}

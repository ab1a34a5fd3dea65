package com.fenvivan.fenvivan.settings;

import android.os.Bundle;
import android.view.KeyEvent;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.google.android.material.color.MaterialColors;

import databinding.ScreenSizeBinding;

import app.ui.menu.ChannelActionListener;
import app.ui2.MmkvStore;
import app.util.AppSettings;
import app.util.DeviceUtils;

/**
 * Overscan adjustment for televisions. The arrow keys shrink or widen the usable area (left and
 * right the width margin, up and down the height margin), OK undoes the changes, and leaving the
 * screen stores the margins that every screen then applies (OverscanAreaWidth/Height).
 */
public class ScreenSizeActivity extends BaseActivity {

    /** Pixels one key press moves each edge. */
    public static final int STEP = 4;

    public ScreenSizeBinding binding;
    /** Margins added on this screen, on top of the stored ones. */
    public int widthOffset;
    public int heightOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.container);
        binding.container.setOnClickListener(new ChannelActionListener(this, 10));
        binding.container.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int width = 0;
        int height = 0;
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            width = STEP;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            width = -STEP;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            height = STEP;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            height = -STEP;
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // The stored margin plus the offset never goes below zero.
        if (AppSettings.getOverscanWidth(this) + widthOffset + width < 0
                || AppSettings.getOverscanHeight(this) + heightOffset + height < 0) {
            return true;
        }
        widthOffset += width;
        heightOffset += height;
        DeviceUtils.offsetLayout(binding.container, width, height);
        binding.container.setBackgroundColor(MaterialColors.getColor(this, R.attr.colorAccent, "Color not available!"));
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (widthOffset != 0 || heightOffset != 0) {
            MmkvStore.defaultStore.encode("OverscanAreaWidth", AppSettings.getOverscanWidth(this) + widthOffset);
            MmkvStore.defaultStore.encode("OverscanAreaHeight", AppSettings.getOverscanHeight(this) + heightOffset);
            widthOffset = 0;
            heightOffset = 0;
        }
    }
}

/*
 * A SearchView that gives up focus when the back key is released, except on TV devices; the key
 * event then still goes through the normal SearchView pre-IME handling.
 */
package com.fenvivan.fenvivan.globalSearch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SearchView;

import app.util.DeviceUtils;

public class SearchViewModified extends SearchView {

    public SearchViewModified(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only the release of back acts, so one press clears focus once while the key-down passes
        // through untouched.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (!DeviceUtils.isTvDevice(getContext())) {
                clearFocus();
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }
}

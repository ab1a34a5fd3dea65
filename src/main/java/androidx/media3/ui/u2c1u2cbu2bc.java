package androidx.media3.ui;

import android.view.View;

import app.renderer.OneRowViewHolder;
import app.renderer.RendererChoice;

/** Merged click listener (R8): kind 1 is a one-row renderer mode of the player's mode picker. */
public final class u2c1u2cbu2bc implements View.OnClickListener {
    public final Object holder;
    public final int value;
    public final int kind;

    public u2c1u2cbu2bc(Object holder, int value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RendererChoice.onOneRowClick((OneRowViewHolder) holder, value);
    }
}

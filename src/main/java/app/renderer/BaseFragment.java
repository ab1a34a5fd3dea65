package app.renderer;

import android.view.View;

import com.apex.io.R;

import app.util.DeviceUtils;

/** Click of a two-row (tunneled) renderer mode: premium only, otherwise the user is told so. */
public final class BaseFragment implements View.OnClickListener {
    public final TwoRowViewHolder holder;
    public final boolean premium;
    public final int rendererId;

    public BaseFragment(TwoRowViewHolder holder, boolean premium, int rendererId) {
        this.holder = holder;
        this.premium = premium;
        this.rendererId = rendererId;
    }

    @Override
    public void onClick(View view) {
        if (!premium) {
            DeviceUtils.showToast(view.getContext(), 0, view.getContext().getString(R.string.available_only_in_premium));
            return;
        }
        RendererChoice.apply(holder.adapter, rendererId);
    }
}

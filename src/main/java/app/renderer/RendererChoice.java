package app.renderer;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import app.playback.RendererStore;

/** A row of the renderer mode picker was chosen: the mode is stored for the channel and the player is rebuilt with it. */
public final class RendererChoice {
    private RendererChoice() {
    }

    static void apply(RendererAdapter adapter, int rendererId) {
        RendererStore.saveRendererMode(adapter.channel, rendererId);
        adapter.selectedRendererId = rendererId;
        adapter.selectedPosition = -1;
        adapter.notifyDataSetChanged();
        if (adapter.activity instanceof ChannelDetailsActivity) {
            ChannelDetailsActivity activity = (ChannelDetailsActivity) adapter.activity;
            activity.setupPlayer(3, false);
            activity.startPlayback(false);
        }
    }

    /** Click of a one-row mode (androidx.media3.ui.u2c1u2cbu2bc kind 1). */
    public static void onOneRowClick(OneRowViewHolder holder, int rendererId) {
        apply(holder.adapter, rendererId);
    }
}

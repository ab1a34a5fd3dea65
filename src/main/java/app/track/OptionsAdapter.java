package app.track;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import java.util.ArrayList;

/**
 * Rows of the track picker: one per MediaTrack, the row whose fullTrackId is selectedId marked. A
 * click applies the choice to the player: "off" disables the text renderer, "auto" clears the
 * type's overrides (adaptive selection), a track overrides its group with that track.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    public final ExoPlayer player;
    public final DefaultTrackSelector trackSelector;
    public final int trackType;
    public ArrayList items = new ArrayList();
    public String selectedId;

    public OptionsAdapter(ExoPlayer player, DefaultTrackSelector trackSelector, int trackType) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.trackType = trackType;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_options_list_item_one_row, parent, false);
        return new OptionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
        MediaTrack track = (MediaTrack) items.get(position);
        holder.title.setText(track.trackName);
        boolean selected = track.fullTrackId != null && track.fullTrackId.equals(selectedId);
        holder.selectedImage.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> select(track));
    }

    /** Applies the chosen row to the player and marks it. */
    public void select(MediaTrack track) {
        if (player == null) {
            return;
        }
        TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        if ("RENDERER_IS_OFF".equals(track.fullTrackId)) {
            builder.setTrackTypeDisabled(trackType, true);
        } else if ("RENDERER_IS_ADAPTIVE".equals(track.fullTrackId)) {
            builder.setTrackTypeDisabled(trackType, false).clearOverridesOfType(trackType);
        } else {
            MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
            if (info == null) {
                return;
            }
            TrackGroup group = info.getTrackGroups(track.rendererIndex).get(track.groupIndex);
            // A text renderer switched off when no subtitle language was preferred comes back on.
            builder = trackSelector.buildUponParameters().setRendererDisabled(track.rendererIndex, false);
            builder.setTrackTypeDisabled(trackType, false)
                    .setOverrideForType(new TrackSelectionOverride(group, track.trackIndex));
        }
        player.setTrackSelectionParameters(builder.build());
        selectedId = track.fullTrackId;
        notifyDataSetChanged();
    }
}

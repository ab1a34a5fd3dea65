/*
 * Renders series episodes as list rows for a channel sheet. Rows come from the public items list,
 * not from ArrayAdapter's own storage, and a null items list counts as empty. Each row shows an
 * episode title with the series name in seriesName stripped out. It also shows a season line that
 * gains a playing or stopped prefix when a player exists and the row matches the current channel's
 * episode, plus a watched marker read from WatchHistory. Callers set items and seriesName
 * directly, and clear resets both.
 */
package app.channel.sheet;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import java.util.ArrayList;
import java.util.List;

import app.playback.WatchHistory;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;
import androidx.media3.exoplayer.ExoPlayer;

public final class EpisodeAdapter extends ArrayAdapter {

	public String seriesName;


	public EpisodeAdapter(Context context, int resource) {
		super(context, resource);

	}

	@Override
	public final void clear() {
		// Swaps in a fresh empty list rather than null and empties seriesName, so a later series
		// does not get the previous name stripped.
		this.items = new ArrayList<>();
		this.seriesName = "";
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		List list = this.items;
		if (list == null) {
			list = new ArrayList<>();
		}
		return list.size();
	}

	@Override
	public final Object getItem(int position) {
		List list = this.items;
		if (list == null) {
			list = new ArrayList<>();
		}
		// The position must be below getCount.
		return (SeriesEpisode) list.get(position);
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		ChannelDescriptionBinding holder;
		// A recycled row already carries its holder in the tag, so inflation and holder creation
		// happen only for new rows.
		if (view == null) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_episode_list_item, parent, false);
			holder = new ChannelDescriptionBinding(this, v);
			v.setTag(holder);
			view = v;
		}

		holder = (ChannelDescriptionBinding) view.getTag();

		List list = this.items;
		if (list == null) {
			list = new ArrayList<>();
		}
		SeriesEpisode episode = (SeriesEpisode) list.get(position);
		if (episode != null) {

			ImageView image = holder.image;
			TextView subtitle = holder.description;
			EpisodeAdapter adapter = holder.fragment;


			View root = holder.root;
			Context context = root.getContext();
			String str = String.valueOf(episode.getEpisodeNumber());
			String title = context.getString(R.string.item_xc_series_episode, str);
			// Names that normalize to empty keep the bare episode template as the title.
			if (!DeviceUtils.normalize(episode.getName()).isEmpty()) {
				String name = episode.getName();
				String seriesName = adapter.seriesName;

				// Strip the series name and season/episode markers from the episode name
				String episodeName = name
						.replace(DeviceUtils.normalize(seriesName), "")
						.replaceAll("-\\sS\\d+E\\d+\\s-", "")
						.replaceAll("S\\d+\\sE\\d+", "")
						.replaceAll("S\\d+E\\d+", "")
						.trim();
				// Example: name "My Show - S01E03 - Pilot" with normalized series name "My Show"
				// becomes " - S01E03 - Pilot". The first pattern turns it into "  Pilot" and trim
				// gives "Pilot", so a template text T becomes "T (Pilot)".
				if (!episodeName.isEmpty()) {
					// Skips the suffix when the cleaned name already equals the template text,
					// which would otherwise read like "T (T)".
					if (!title.equals(episodeName)) {
						title = title.concat(" (").concat(episodeName).concat(")");
					}


				}
			}

			holder.title.setText(title);
			str = String.valueOf(episode.getSeason());
			title = root.getContext().getString(R.string.item_xc_series_season, str);
			String episodeId = DeviceUtils.normalize(episode.getId());

			// The season line gets a state prefix only when a player exists, the episode has an
			// id, and that id matches the current channel's series episode id.
			ExoPlayer player = PlayerManager.player;
			if (player != null) {

				if (!episodeId.isEmpty()) {

					Channel channel = StreamUtils.getCurrentChannel();
					if (channel.getXcSeriesEpisodeId().equals(episodeId)) {
						// Playback counts as stopped only when play-when-ready is off and the
						// state is not 2, ExoPlayer's buffering state, so a paused but buffering
						// player still shows as playing.
						String translationPlayingStopped =
								(!player.getPlayWhenReady() && player.getPlaybackState() != 2) ?
										adapter.getContext().getResources().getString(R.string.translation_stopped) :
										adapter.getContext().getResources().getString(R.string.translation_playing);


						title = translationPlayingStopped + " / " + title;
						SpannableString text = new SpannableString(title);
						// The style span covers only the prefix, from index 0 to its length,
						// leaving " / " and the season text unstyled.
						text.setSpan(new TextAppearanceSpan(adapter.getContext(), R.style.Font12AM), 0, translationPlayingStopped.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						subtitle.setText(text);
					} else {
						subtitle.setText(title);
					}


				} else {
					subtitle.setText(title);
				}


			} else {
				subtitle.setText(title);
			}

			// Rows are recycled, so the marker is set both ways instead of only being shown.
			boolean cond = WatchHistory.isWatched(episode);
			if (cond) {
				image.setVisibility(View.VISIBLE);
			} else {
				image.setVisibility(View.GONE);
			}
		}

		return view;
	}

	/**
	 * Backing list read by the count, item and view calls; it may be null, which all three treat
	 * as empty.
	 */
	public ArrayList<SeriesEpisode> items;

}

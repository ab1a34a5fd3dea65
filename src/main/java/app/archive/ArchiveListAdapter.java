/*
 * Renders EPG programs as rows of the archive list on a ChannelDetailsActivity, each row showing a
 * title, a date/time line and a duration. getView reuses a recycled row when one is passed in. It
 * reads the activity's playback fields to pick a caption and compares each start time with the
 * current channel's broadcast start to find the running program. All times are Unix seconds.
 */
package app.archive;

import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import app.epg.EpgProgram;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class ArchiveListAdapter extends ArrayAdapter<EpgProgram> {

    public final ChannelDetailsActivity activity;
    public final boolean fadePast;

    public ArchiveListAdapter(ChannelDetailsActivity activity, boolean fadePast) {
        super(activity, 0);
        this.activity = activity;
        this.fadePast = fadePast;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflating with attachToRoot false lets the list add the row itself. A recycled
        // convertView keeps its old text and alpha, so each view below is set again.
        final View translationView = convertView == null ?
                LayoutInflater.from(getContext()).inflate(R.layout.content_archive_list_item, parent, false) :
                convertView;

        final EpgProgram program = getItem(position);

        if (program != null) {

            // broadcastStart is in seconds, but DateUtils.isToday takes milliseconds, hence the
            // factor 1000.
            final boolean isToday = DateUtils.isToday(program.broadcastStart * 1000L);

            // Program name
            final TextView translationName = translationView.findViewById(R.id.archive_translation_name);
            translationName.setText(program.broadcastTitle);

            // Program date & time
            final TextView translationTime = translationView.findViewById(R.id.archive_translation_time);
            final long start = program.broadcastStart;
            final long end = program.broadcastEnd;
            final String timeStart = DeviceUtils.formatTime(getContext(), start);
            final String timeEnd = DeviceUtils.formatTime(getContext(), end);
            String caption;
            // The caption is shown only on the running program's row. Without catch-up it is
            // always the recording text.
            if (this.activity.catchupEnabled) {
                if (!this.activity.playWhenReady && this.activity.lastPlaybackState != 2) {
                    caption = this.getContext().getResources().getString(R.string.translation_stopped);
                } else {
                    caption = this.getContext().getResources().getString(R.string.translation_playing);
                }
            } else {
                caption = this.getContext().getResources().getString(R.string.translation_recording);
            }
            final String date = StreamUtils.isWithinTimeRange(start, end) ?
                    this.getContext().getResources().getString(R.string.translation_recording) :
                    this.getContext().getResources().getString(R.string.translation_today);
            SpannableString timeSpan;
            // There are three cases. A non-running program from today shows the date word, any
            // other non-running program shows its formatted date, and the running program shows
            // the playback caption.
            if (isToday & start != StreamUtils.getCurrentChannel().getBroadcastStart()) {
                timeSpan = new SpannableString(date + " / " + timeStart + "\u00a0－\u00a0" + timeEnd);
            } else if (start != StreamUtils.getCurrentChannel().getBroadcastStart()) {
                timeSpan = new SpannableString(DeviceUtils.formatDateLabel(start) + " / " + timeStart + "\u00a0－\u00a0" + timeEnd);
            } else {
                timeSpan = new SpannableString(caption + " / " + timeStart + "\u00a0－\u00a0" + timeEnd);
                if (this.activity.catchupEnabled) {
                    final String label = caption;
                    // Only the caption prefix, from index 0 to its length, gets Font12AM; the
                    // separator and the times keep the view's own style.
                    timeSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.Font12AM), 0, label.length(), 33);
                }
            }
            translationTime.setText(timeSpan);

            // Program duration
            final TextView translationDuration = translationView.findViewById(R.id.archive_translation_duration);
            // The duration is end minus start in seconds; for example, 3600 to 7200 gives 3600.
            translationDuration.setText(DeviceUtils.formatDuration(getContext(), (int) (program.broadcastEnd - program.broadcastStart)));

            // Fade translations that started more than a day ago
            if (this.fadePast && DeviceUtils.nowSeconds() - 86400L > program.broadcastStart) {

                final float transparency = 0.4F;
                translationName.setAlpha(transparency);
                translationTime.setAlpha(transparency);
                translationDuration.setAlpha(transparency);

            } else {

                // Full alpha is restored because a recycled row may still carry the faded value
                // from an earlier program.
                final float transparency = 1.0F;
                translationName.setAlpha(transparency);
                translationTime.setAlpha(transparency);
                translationDuration.setAlpha(transparency);
            }
        }

        return translationView;
    }
}

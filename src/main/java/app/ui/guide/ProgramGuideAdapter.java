/*
 * Binds each EPG program to a list row showing its title, a time line, its duration, a coloured
 * status bar and optional dimming. The constructor turns null strings into "" so the equality
 * checks never meet null. A row is treated as the current channel when the current title and
 * subtitle equal this list's title and subtitle. Only in the channel details activity does that
 * also pull the now-playing broadcast bounds and player state. Those values decide whether the
 * time line shows a day label or a playback label.
 */
package app.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.apex.io.R;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.ArrayList;

import app.epg.EpgProgram;
import app.theme.ColorResolver;
import app.util.DeviceUtils;
import app.util.StreamUtils;

public final class ProgramGuideAdapter extends ArrayAdapter<EpgProgram> {
    public final ArrayList<EpgProgram> items;
    public final Activity activity;
    /**
     * currentTitle and currentSubtitle are compared with title and subtitle pair by pair to decide
     * whether this list belongs to the channel now playing.
     */
    public final String currentTitle;
    public final String currentSubtitle;
    public final String title;
    public final String subtitle;
    public final boolean recording;
    public final boolean fadePast;
    /**
     * Reassigned on every getView, so it holds the status view of the most recently bound row.
     */
    public View statusView;

    public ProgramGuideAdapter(Activity activity, ArrayList<EpgProgram> programsList, boolean recording, String currentTitle, final String currentSubtitle, String title, String subtitle, final boolean fadePast) {
        super(activity, 0, programsList);
        this.items = programsList;
        this.activity = activity;
        this.recording = recording;
        this.currentTitle = currentTitle != null ? currentTitle : "";
        this.currentSubtitle = currentSubtitle != null ? currentSubtitle : "";
        this.title = title != null ? title : "";
        this.subtitle = subtitle != null ? subtitle : "";
        this.fadePast = fadePast;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled rows are reused, so every visual property set below must be set on both
        // branches.
        if (view == null) {
            Context context = this.getContext();
            view = LayoutInflater.from(context).inflate(R.layout.content_program_guide_list_item, parent, false);
        }

        EpgProgram program = this.getItem(position);
        if (program != null) {
            // The difference of end and start in the same units as the broadcast times. For
            // example, start 1000 and end 4600 give 3600, which formatDuration renders.
            int duration = (int) (program.broadcastEnd - program.broadcastStart);

            // Broadcast times are in seconds
            final boolean isToday = DateUtils.isToday(1000L * program.broadcastStart);

            this.statusView = view.findViewById(R.id.program_guide_status);
            TextView broadcastName = view.findViewById(R.id.program_guide_broadcast_name);
            TextView broadcastTime = view.findViewById(R.id.program_guide_broadcast_time);
            TextView broadcastDuration = view.findViewById(R.id.program_guide_broadcast_duration);

            broadcastName.setText(program.broadcastTitle);

            String startTime = DeviceUtils.formatTime(this.getContext(), program.broadcastStart);
            String endTime = DeviceUtils.formatTime(this.getContext(), program.broadcastEnd);
            // With these -1 defaults and non-negative broadcast starts, the check below always
            // picks the day or date label.
            long nowPlayingStart = -1;
            long nowPlayingEnd = -1;
            int nowPlayingState = -1;
            boolean playing = false;
            boolean catchup = false;

            final boolean isCurrentChannel = (this.currentTitle.equals(this.title) && this.currentSubtitle.equals(this.subtitle));
            final boolean isTime = StreamUtils.isWithinTimeRange(program.broadcastStart, program.broadcastEnd);
            final boolean isSheet = this.activity instanceof ChannelDetailsActivity;
            // Player state is read only on the channel details screen for the current channel.
            // Elsewhere playing and catchup stay false.
            if (isSheet && isCurrentChannel) {
                ChannelDetailsActivity activity = (ChannelDetailsActivity) this.activity;
                nowPlayingStart = StreamUtils.getCurrentChannel().getBroadcastStart();
                nowPlayingEnd = StreamUtils.getCurrentChannel().getBroadcastEnd();
                nowPlayingState = activity.lastPlaybackState;
                playing = activity.playWhenReady;
                catchup = activity.catchupEnabled;
            }

            Resources resources;
            // Made visible first because a recycled row may have been hidden on an earlier bind.
            this.statusView.setVisibility(View.VISIBLE);
            // The first check that holds wins. A program whose end has passed is orange
            // even when isTime also holds; green is reached only otherwise.
            if (StreamUtils.hasPassed(program.broadcastEnd)) {
                this.statusView.setBackgroundColor(ColorResolver.resolveColor(this.getContext(), R.attr.colorOrange, "Color not available!"));
            } else if (isTime) {
                this.statusView.setBackgroundColor(ColorResolver.resolveColor(this.getContext(), R.attr.colorGreen, "Color not available!"));
            } else {
                this.statusView.setVisibility(View.GONE);
            }

            // A row counts as the playing one when its start equals the now-playing start, or the
            // now-playing end falls in (start, end]. For example, with now playing 10:00 to 11:00,
            // a row from 10:30 to 11:00 qualifies, because 11:00 is after 10:30 and not after
            // 11:00.
            if (program.broadcastStart != nowPlayingStart && !(nowPlayingEnd > program.broadcastStart && nowPlayingEnd <= program.broadcastEnd)) {
                if (isToday) {
                    String today;
                    // Today's rows show the "now" label when within their time range and the
                    // "today" label otherwise. Other days show the formatted date.
                    if (isTime) {
                        resources = this.getContext().getResources();
                        today = resources.getString(R.string.translation_now);
                    } else {
                        resources = this.getContext().getResources();
                        today = resources.getString(R.string.translation_today);
                    }
                    // Non-breaking spaces around the full-width dash keep the time range from
                    // wrapping.
                    SpannableString dateSpan = new SpannableString(today + " / " + startTime + "\u00A0－\u00A0" + endTime);
                    broadcastTime.setText(dateSpan);
                } else {
                    String date = DeviceUtils.formatDate(program.broadcastStart);
                    SpannableString dateSpan = new SpannableString(date + " / " + startTime + "\u00A0－\u00A0" + endTime);
                    broadcastTime.setText(dateSpan);
                }
            } else {
                String timeString;
                // Labels are chosen in priority order. "Stopped" appears on the current channel
                // when not playWhenReady and the last state is not 2. Otherwise "playing" appears
                // with catchup, "recording" with the recording flag, and "now" in every other
                // case.
                if (isCurrentChannel && (!playing && nowPlayingState != 2)) {
                    resources = this.getContext().getResources();
                    timeString = resources.getString(R.string.translation_stopped);
                } else if (catchup) {
                    resources = this.getContext().getResources();
                    timeString = resources.getString(R.string.translation_playing);
                } else if (this.recording) {
                    resources = this.getContext().getResources();
                    timeString = resources.getString(R.string.translation_recording);
                } else {
                    resources = this.getContext().getResources();
                    timeString = resources.getString(R.string.translation_now);
                }

                SpannableString timeSpan = new SpannableString(timeString + " / " + startTime + "\u00A0－\u00A0" + endTime);
                if (isCurrentChannel) {
                    // Only the label prefix, up to timeString.length(), gets the Font12AM style.
                    timeSpan.setSpan(new TextAppearanceSpan(this.getContext(), R.style.Font12AM), 0, timeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                broadcastTime.setText(timeSpan);
            }

            broadcastDuration.setText(DeviceUtils.formatDuration(this.getContext(), duration));

            // Dim broadcasts that started more than a day ago
            if (this.fadePast && program.broadcastStart < DeviceUtils.now() - 86400) {
                broadcastName.setAlpha(0.4f);
                broadcastTime.setAlpha(0.4f);
                broadcastDuration.setAlpha(0.4f);
                this.statusView.setAlpha(0.4f);
            } else {
                // Resetting to full opacity matters because a recycled row dimmed for an older
                // program would otherwise stay faded.
                broadcastName.setAlpha(1.0f);
                broadcastTime.setAlpha(1.0f);
                broadcastDuration.setAlpha(1.0f);
                this.statusView.setAlpha(1.0f);
            }
        }

        return view;
    }
}

package app.channeldetails.observers;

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

/**
 * Rows of the live programme panel: title, time span and length of each programme from now on. The
 * row of the programme on air is marked "recording" (live) or, while an archive programme plays
 * (archiveMode), the row of that programme is marked playing.
 */
public final class LiveProgramAdapter extends ArrayAdapter<EpgProgram> {
    public final ChannelDetailsActivity activity;
    public boolean archiveMode;

    public LiveProgramAdapter(ChannelDetailsActivity activity) {
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.content_archive_list_item, parent, false);
        EpgProgram program = getItem(position);
        if (program != null) {
            ((TextView) row.findViewById(R.id.archive_translation_name)).setText(program.broadcastTitle);
            String span = DeviceUtils.formatTime(getContext(), program.broadcastStart) + "\u00a0－\u00a0"
                    + DeviceUtils.formatTime(getContext(), program.broadcastEnd);
            boolean playing = archiveMode
                    ? program.broadcastStart == StreamUtils.getCurrentChannel().getBroadcastStart()
                    : StreamUtils.isWithinTimeRange(program.broadcastStart, program.broadcastEnd);
            if (playing) {
                span = getContext().getString(archiveMode ? R.string.translation_playing : R.string.translation_recording) + " / " + span;
            }
            ((TextView) row.findViewById(R.id.archive_translation_time)).setText(span);
            ((TextView) row.findViewById(R.id.archive_translation_duration))
                    .setText(DeviceUtils.formatDuration(getContext(), (int) (program.broadcastEnd - program.broadcastStart)));
        }
        return row;
    }
}

/*
 * Builds one channel's EPG program list through AsyncTaskLoader, off the main thread. Each start
 * of loading cancels any running load and forces a fresh one, so the result reflects the latest
 * request.
 */
package app.ui.guide;

import android.content.Context;

import com.fenvivan.fenvivan.m3u.PlaylistLoader;

import androidx.loader.content.AsyncTaskLoader;
import app.util.DeviceUtils;

    /**
     * Loads the EPG programs of a channel in the background.
     */
    public final class ProgramGuideLoader extends AsyncTaskLoader {
        public final int days;
        public final int channelId;
        public final long startTime;

        public ProgramGuideLoader(Context context, int channelId, int days, long startTime) {
            super(context);

            this.days = days;
            this.channelId = channelId;
            this.startTime = startTime;
        }

        @Override
        public final Object loadInBackground() {
            // The lower bound reaches back days times 86400 seconds, so days = 3 starts 259200
            // seconds before now.
            long now = DeviceUtils.now();
            return PlaylistLoader.buildEpgPrograms(
                    getContext(),
                    now,
                    this.startTime,
                    now - 86400 * this.days,
                    // 2100-01-01 00:00 UTC in seconds
                    4102444800L,
                    false,
                    this.channelId,
                    this.days,
                    1,
                    0,
                    0
            );
        }

        @Override
        public final void onStartLoading() {
            // Cancelling first keeps an older, still running load from delivering its result after
            // the new one starts.
            this.cancelLoad();
            // The new load task (AsyncTaskLoader's package-private LoadTask) is made by forceLoad.
            this.forceLoad();
        }
    }

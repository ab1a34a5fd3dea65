package com.fenvivan.fenvivan.m3u;

import android.content.Context;

import com.fenvivan.fenvivan.database.EpgDatabase;

public final class EpgCleaner implements BackgroundTask.Executor, TaskWithResult.Callback {
    public final Context context;

    public EpgCleaner(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        PrefsHolder.EpgUpdater.getInstance(context).startUpdate();
    }

    @Override
    public void onFinished(TaskResult.Result result) {
        // Old EPG events are purged only after a successful update. On error the result is never
        // completed here.
        if (!result.isError()) {
            PlaylistLoader.epgUpdating = true;

            AppGlobals.DeviceUtils.getNowMillis();

            int timeZoneOffset = AppGlobals.AppUtils.getTimeZoneOffsetHours(context, false);
            long timeDifference = AppGlobals.AppUtils.hoursToSeconds(timeZoneOffset);
            long timeLimit = AppGlobals.DeviceUtils.getNowMillis() - timeDifference;
            int eventsRemoved = 0;
            // Both flags are re-read before every batch. Clearing epgUpdating or setting
            // insertEpgSourceFlag elsewhere stops the purge between batches.
            if (PlaylistLoader.epgUpdating && !AppGlobals.AppUtils.insertEpgSourceFlag){
                eventsRemoved = EpgDatabase.getInstance(context).epgDao().deleteOlderThan(timeLimit);
            }
            // Keep deleting in batches while the last batch removed more than 298 events
            while (eventsRemoved > 298 && PlaylistLoader.epgUpdating && !AppGlobals.AppUtils.insertEpgSourceFlag){
                eventsRemoved = EpgDatabase.getInstance(context).epgDao().deleteOlderThan(timeLimit);
            }

            AppGlobals.DeviceUtils.getNowMillis();

            result.complete();
        }
    }
}

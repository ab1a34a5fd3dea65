/*
 * Acts as an RxJava Action and a Completable source around the EPG store. run starts the
 * EpgUpdater singleton. subscribe sets PlaylistLoader.epgUpdating, derives a cutoff time from the
 * device time zone offset, and queries the EPG DAO at that cutoff repeatedly before completing.
 */
package com.fenvivan.fenvivan.m3u;

import android.content.Context;

import com.fenvivan.fenvivan.database.EpgDatabase;

import app.ui2.EpgUpdater;
import app.util.AppUtils;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;

public final class EpgCleaner implements Action, CompletableOnSubscribe {
    public final Context context;

    public EpgCleaner(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        EpgUpdater.getInstance(context).startUpdate();
    }

    @Override
    public void subscribe(CompletableEmitter result) {
        if (!result.isDisposed()) {
            PlaylistLoader.epgUpdating = true;

            DeviceUtils.nowSeconds();

            int timeZoneOffset = AppUtils.getTimeZoneOffsetHours(context, false);
            long timeDifference = AppUtils.getHoursSecondInUnix(timeZoneOffset);
            // The cutoff is the current Unix time shifted back by the seconds that
            // getHoursSecondInUnix returns for the offset hours.
            long timeLimit = DeviceUtils.nowSeconds() - timeDifference;
            int eventsRemoved = 0;
            // The DAO is queried only while epgUpdating is set and no EPG source insert is
            // flagged; otherwise eventsRemoved stays 0 and the loop below never runs.
            if (PlaylistLoader.epgUpdating && !AppUtils.insertEpgSourceFlag){
                eventsRemoved = EpgDatabase.getInstance(context).epgDao().countProgramsAt(timeLimit);
            }
            // Keep deleting in batches while the last batch removed more than 298 events
            while (eventsRemoved > 298 && PlaylistLoader.epgUpdating && !AppUtils.insertEpgSourceFlag){
                // Both flags are re-read on each pass, so changing them elsewhere stops the loop,
                // as does a count of 298 or less.
                eventsRemoved = EpgDatabase.getInstance(context).epgDao().countProgramsAt(timeLimit);
            }

            DeviceUtils.nowSeconds();

            // This is reached only when the emitter was not disposed on entry; a disposed emitter
            // gets neither work nor a completion signal.
            result.onComplete();
        }
    }
}

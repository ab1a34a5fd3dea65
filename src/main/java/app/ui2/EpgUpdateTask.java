package app.ui2;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import com.apex.io.R;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.epg.EpgSource;

import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * EPG refresh job. subscribe walks the stored sources, while accept and run are the
 * failure and completion endings.
 */
public final class EpgUpdateTask implements Consumer<Object>, Action, CompletableOnSubscribe {
    public final EpgUpdater updater;

    public EpgUpdateTask(EpgUpdater epgUpdater) {
        this.updater = epgUpdater;
    }

    /**
     * Failure ending, called with the Throwable that stopped the update. After logging, it
     * leaves the same state as run.
     */
    @Override
    public void accept(final Object o) {
        Throwable th = (Throwable) o;
        EpgUpdater epgUpdater = this.updater;
        EpgUpdater.LOG.log(Level.WARNING, th.getMessage(), th);

        AppUtils.insertEpgSourceFlag = false;
        AppUtils.fontScaleEnabled = false;
        epgUpdater.broadcastUpdate("");

        DeviceUtils.setStatus(epgUpdater.context, 101, 0L);

        DeviceUtils.sendStopBroadcast(epgUpdater.context, BroadcastActions.STOP_EPG_UPDATE);
    }

    /**
     * Normal ending. Keep it in step with accept so both paths leave the flags, status and
     * broadcasts the same.
     */
    @Override
    public void run() {
        EpgUpdater epgUpdater = this.updater;

        AppUtils.insertEpgSourceFlag = false;
        AppUtils.fontScaleEnabled = false;
        epgUpdater.broadcastUpdate("");

        DeviceUtils.setStatus(epgUpdater.context, 101, 0L);

        DeviceUtils.sendStopBroadcast(epgUpdater.context, BroadcastActions.STOP_EPG_UPDATE);
    }

    /**
     * A disposed handle returns without onComplete(). Every other path ends in handle.onComplete().
     */
    @Override
    public void subscribe(CompletableEmitter handle) throws IOException {
        EpgUpdater epgUpdater = this.updater;
        Logger logger = EpgUpdater.LOG;

        if (!handle.isDisposed()) {
            // Run at most once an hour
            if (epgUpdater.lastUpdate == 0
                    || epgUpdater.lastUpdate + 3600L < DeviceUtils.currentTime()) {
                // Stamps the start of the hour window before the slow per-source work.
                if (epgUpdater.lastUpdate + 3600L <= DeviceUtils.currentTime()) {
                    epgUpdater.lastUpdate = DeviceUtils.currentTime();
                }

                // An empty EPG table resets the throttle on the shared instance and the sources'
                // update times, cached dates and failure flags together.
                EpgDatabase database = EpgDatabase.getInstance(epgUpdater.context);
                if (database.epgDao().hasNoPrograms()) {
                    EpgUpdater.getInstance(epgUpdater.context).lastUpdate = 0L;
                    database.channelDao().resetLastUpdated();
                    database.channelDao().resetCachedDates();
                    database.channelDao().resetUpdateFailed();
                }

                // Only sources passing the active filter are processed. If none pass, the job
                // finishes at once.
                ArrayList sources = database.channelDao().getSources(NativeBridge.getActiveFilter());
                if (sources.isEmpty()) {
                    handle.onComplete();
                    return;
                }

                for (Object obj : sources) {
                    EpgSource source = (EpgSource) obj;
                    epgUpdater.broadcastUpdate(epgUpdater.context.getString(R.string.please_wait));
                    long lastUpdated = source.getEpgLastUpdated();

                    // A pending updating flag costs one 3-second pause. The flag is cleared
                    // first so later sources don't wait, and an interrupt is only logged while
                    // the loop goes on.
                    if (epgUpdater.updating) {
                        epgUpdater.updating = false;
                        try {
                            TimeUnit.SECONDS.sleep(3L);
                        } catch (InterruptedException e) {
                            logger.log(Level.WARNING, e.getMessage(), e);
                        }
                    }

                    // Frequencies 1 to 10 map to fixed intervals below. 0 or any other value
                    // falls to the Last-Modified check, except m3u4u URLs with 0, which are
                    // forced to daily (3).
                    int frequency = source.getEpgUpdateFrequency();

                    // m3u4u check
                    if (frequency == 0 && (source.getEpgUrl().contains("http://m3u4u.com/") ||
                            source.getEpgUrl().contains("https://m3u4u.com/"))) {
                        frequency = 3;
                    }

                    // Seconds between scheduled updates
                    int updateInterval = 86400;
                    // Set when the server reports a file newer than the stored one
                    boolean changedOnServer = false;

                    // Case 3 keeps the 86400 default, as does the default branch when it finds
                    // no newer server file.
                    switch (frequency) {
                        case 1:
                            // 6 hours
                            updateInterval = 21600;
                            break;
                        case 2:
                            // 12 hours
                            updateInterval = 43200;
                            break;
                        case 3:
                            // 1 day
                            break;
                        case 4:
                            // 2 days
                            updateInterval = 172800;
                            break;
                        case 5:
                            // 3 days
                            updateInterval = 259200;
                            break;
                        case 6:
                            // 4 days
                            updateInterval = 345600;
                            break;
                        case 7:
                            // 5 days
                            updateInterval = 432000;
                            break;
                        case 8:
                            // 6 days
                            updateInterval = 518400;
                            break;
                        case 9:
                            // 7 days
                            updateInterval = 604800;
                            break;
                        case 10:
                            // 18 hours
                            updateInterval = 64800;
                            break;
                        // HEAD is tried first, and GET only if HEAD throws. If both fail or
                        // the URL isn't http(s), lastModified stays 0 and the 86400 interval
                        // applies.
                        default: {
                            if (source.getEpgUrl().contains("http://") ||
                                    source.getEpgUrl().contains("https://")) {
                                long lastModified = 0;
                                try {
                                    source.getEpgUrl();
                                    lastModified = DeviceUtils.fetchLastModified(source.getEpgUrl(), "HEAD");
                                } catch (IOException e) {
                                    source.getEpgUrl();
                                    try {
                                        source.getEpgUrl();
                                        lastModified = DeviceUtils.fetchLastModified(source.getEpgUrl(), "GET");
                                    } catch (IOException e2) {
                                        source.getEpgUrl();
                                    }
                                }

                                if (lastModified != 0) {
                                    // A server stamp within 1800 of the stored one counts as
                                    // unchanged. For example, stored 10000 and server 11500
                                    // differ by 1500, so the source is skipped and any failed
                                    // mark cleared. An older server stamp is skipped too, and
                                    // a stored 0 always goes on to download.
                                    if (lastUpdated > 0 && lastModified - lastUpdated <= 1800) {
                                        source.setEpgLastUpdated(lastModified);
                                        if (source.isEpgIsUpdateFailed()) {
                                            EpgDatabase
                                                    .getInstance(epgUpdater.context)
                                                    .channelDao()
                                                    .setUpdateFailed(source.getId(), false);
                                        }
                                        continue;
                                    }
                                    changedOnServer = true;
                                    source.setEpgLastUpdated(lastModified);
                                }
                            }
                            break;
                        }
                    }

                    // The check uses lastUpdated as read before the stamp moves to now.
                    // Example: daily interval and lastUpdated = now − 50000; 50000 ≤ 86400, so
                    // the source is skipped. A never-updated source (0) always proceeds.
                    if (!changedOnServer) {
                        source.setEpgLastUpdated(DeviceUtils.currentTime());
                        if (lastUpdated != 0 && lastUpdated + updateInterval >= DeviceUtils.currentTime()) {
                            if (source.isEpgIsUpdateFailed()) {
                                EpgDatabase
                                        .getInstance(epgUpdater.context)
                                        .channelDao()
                                        .setUpdateFailed(source.getId(), false);
                            }
                            continue;
                        }
                    }

                    // Downloads happen only while insertEpgSourceFlag is set. Otherwise the
                    // source is only re-stamped.
                    if (AppUtils.insertEpgSourceFlag) {
                        source.getEpgName();
                        DeviceUtils.sendStartBroadcast(epgUpdater.context, BroadcastActions.START_EPG_UPDATE);

                        AppUtils.fontScaleEnabled = true;

                        // Zero usable space is not treated as low. A SecurityException is only
                        // logged and the download goes ahead. Skipping for low space leaves
                        // the failed mark untouched.
                        try {
                            long usableSpace = DeviceUtils.resolveDirectory(epgUpdater.context, "", true)
                                    .getUsableSpace();
                            // Skip the source when less than 100 MB is free
                            if (usableSpace > 0 && usableSpace < 104857600) {
                                if (AppUtils.insertEpgSourceFlag) {
                                    DeviceUtils.showToast(epgUpdater.context, 1, epgUpdater.context.getString(R.string.app_no_space_left));
                                }
                                continue;
                            }
                        } catch (SecurityException e4) {
                            logger.log(Level.WARNING, e4.getMessage(), e4);
                        }

                        // Only http, https and ftp URLs are fetched. Any other scheme is
                        // marked failed.
                        if (!source.getEpgUrl().contains("http://") &&
                                !source.getEpgUrl().contains("https://") &&
                                !source.getEpgUrl().contains("ftp://")) {
                            if (AppUtils.insertEpgSourceFlag) {
                                EpgDatabase
                                        .getInstance(epgUpdater.context)
                                        .channelDao()
                                        .setUpdateFailed(source.getId(), true);
                            }
                        } else {
                            // A null file becomes an IOException so it shares the failure
                            // handling below.
                            try {
                                File file = epgUpdater.downloadEpg(source);
                                if (file != null) {
                                    source.getEpgName();
                                    epgUpdater.processEpgFile(file, source);
                                } else {
                                    source.getEpgName();
                                    throw new IOException();
                                }
                            } catch (Exception e3) {
                                logger.log(Level.WARNING, e3.getMessage(), e3);
                                // Being offline during an active update shows a toast without
                                // marking failure, and the unsupported JTV message never marks
                                // failure. Every other error marks the source failed.
                                if (AppUtils.insertEpgSourceFlag
                                        && !DeviceUtils.isNetworkAvailable(epgUpdater.context)) {
                                    String noInternet = epgUpdater.context.getString(R.string.no_internet_connection);
                                    DeviceUtils.showToast(epgUpdater.context, 0, noInternet);
                                } else if (!DeviceUtils.safeMessage(e3.getMessage())
                                        .equals("JTV format is not supported!")) {
                                    EpgDatabase
                                            .getInstance(epgUpdater.context)
                                            .channelDao()
                                            .setUpdateFailed(source.getId(), true);
                                }
                            }
                        }
                    } else {
                        source.getEpgName();
                    }
                }

                handle.onComplete();
            } else {
                handle.onComplete();
            }
        }
    }
}

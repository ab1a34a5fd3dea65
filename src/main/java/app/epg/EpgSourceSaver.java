/*
 * Applies one change to an EPG source inside an RxJava Completable: mode 0 inserts, mode 1 updates
 * and mode 2 deletes. Insert and update refuse a URL that another source already uses. When
 * enabling would exceed AppUtils.getEpgLimit active sources, they save the source disabled and
 * show a message. Delete first counts the source's rows in channel_identifiers, then removes them
 * in repeated deleteChannel batches. After each batch it updates the activity's progressText and
 * posts a DispatchRunnable to the UI thread. It stops when batches run out or activity.running
 * becomes false.
 */
package app.epg;

import android.database.Cursor;

import com.apex.io.R;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.epg.EpgSourceActivity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.bridge.ChannelIdentifierDao;
import app.bridge.EpgSourceDao;
import app.sync.tasks.DispatchRunnable;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import app.util.AppUtils;
import app.util.DeviceUtils;

/**
 * Inserts, updates or deletes one EPG source, depending on mode. onComplete is always called at
 * the end, even after onError (the emitter then ignores it) or for an unknown mode.
 */
public final class EpgSourceSaver implements CompletableOnSubscribe {
    public final EpgSourceActivity activity;
    public final int mode;
    public final String name;
    public final String url;
    public final Integer hours;
    public final Integer priority;
    public final Boolean enabled;
    /**
     * Required by update and delete, and not read by insert.
     */
    public final Long id;
    public final EpgSourceDao dao;
    /**
     * Used only by delete, to count and remove the source's rows in channel_identifiers.
     */
    public final ChannelIdentifierDao tmdbDao;

    public EpgSourceSaver(EpgSourceActivity activity, int mode, String name, String url, Integer hours, Integer priority, Boolean enabled, EpgSourceDao dao, Long id, ChannelIdentifierDao tmdbDao) {
        this.activity = activity;
        this.mode = mode;
        this.name = name;
        this.url = url;
        this.hours = hours;
        this.priority = priority;
        this.enabled = enabled;
        this.dao = dao;
        this.id = id;
        this.tmdbDao = tmdbDao;
    }

    @Override
    public final void subscribe(CompletableEmitter task) {
        // A cancelled task returns at once without completing.
        if (task.isDisposed()) return;

        EpgSourceActivity activity = this.activity;
        int mode = this.mode;
        String name = this.name;
        String url = this.url;
        Integer hours = this.hours;
        Integer priority = this.priority;
        Boolean enabled = this.enabled;
        EpgSourceDao dao = this.dao;

        // 0: insert, 1: update, 2: delete
        switch (mode) {
            case 0:
                boolean insertAllowed = name != null && url != null
                        && hours != null && priority != null && enabled != null;
                if (insertAllowed) {
                    // A result of 0 means no source has this URL. Any other id means a duplicate,
                    // and the insert ends in onError.
                    long epgId = dao.getIdByUrl(url);
                    if (epgId == 0L) {
                        // A disabled source is inserted without counting. An enabled one is
                        // inserted as enabled only while fewer than the limit are active. For
                        // example, with a limit of 5 and 5 active sources, 5 < 5 fails, so it is
                        // stored disabled and the message is shown.
                        if (!enabled || dao.countActiveSources() < AppUtils.getEpgLimit()) {
                            dao.insertSource(new EpgSource(name, url, hours, enabled, priority));
                        } else {
                            dao.insertSource(new EpgSource(name, url, hours, false, priority));
                            DeviceUtils.showMessage(activity, 1, activity.getString(R.string.epg_enabled_limit_reached));
                        }
                    } else {
                        task.onError(new Throwable(activity.getString(R.string.epg_already_exists)));
                    }
                } else {
                    task.onError(new Throwable("Insert error!"));
                }
                break;
            case 1:
                boolean updateAllowed = this.id != null && name != null && url != null
                        && hours != null && priority != null && enabled != null;
                if (updateAllowed) {
                    long epgId = dao.getIdByUrl(url);
                    // The URL is accepted when it is unused or belongs to
                    // activity.currentSourceId. The check compares against that field, not
                    // this.id.
                    if (epgId == activity.currentSourceId || epgId == 0L) {
                        // When skipLimitCheck is set, the stored enabled value is written without
                        // counting active sources.
                        if (activity.skipLimitCheck || !enabled || dao.countActiveSources() < AppUtils.getEpgLimit()) {
                            dao.updateSource(this.id, name, url, hours, priority, enabled);
                        } else {
                            dao.updateSource(this.id, name, url, hours, priority, false);
                            DeviceUtils.showMessage(activity, 1, activity.getString(R.string.epg_enabled_limit_reached));
                        }
                    } else {
                        task.onError(new Throwable(activity.getString(R.string.epg_already_exists)));
                    }
                } else {
                    task.onError(new Throwable("Update error!"));
                }
                break;
            case 2:
                if (id != null) {
                    ChannelIdentifierDao tmdbDao = this.tmdbDao;
                    long epgId = id;
                    // Counts the source's identifier rows with a bound Room query. The count is
                    // the total that the progress percentage is measured against.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT COUNT(*) FROM channel_identifiers WHERE source_id = ?", 1);
                    query.bindLong(1, epgId);
                    RoomDatabase database = tmdbDao.database;
                    // Room throws here if this subscribe runs on the main thread.
                    database.assertNotMainThread();
                    Cursor cursor = database.query(query, null);
                    long identifierCount;
                    try {
                        if (cursor.moveToFirst()) {
                            identifierCount = cursor.getLong(0);
                        } else {
                            identifierCount = 0L;
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    if (identifierCount > 0L) {
                        int count;
                        int total;
                        // This is set before the first batch, so the activity can stop the
                        // deletion by clearing it.
                        activity.running = true;
                        // Channels are removed in batches until none are left or the user stops it
                        count = tmdbDao.deleteChannel(epgId);
                        total = count;
                        while (count > 0 && activity.running) {
                            count = tmdbDao.deleteChannel(epgId);
                            if (count > 0) {
                                total += count;
                                // A batch of fewer than 299 rows is treated as the last, so
                                // progress shows 100. Otherwise it shows the running total against
                                // identifierCount, for example percentOf(598, 1000) after batches
                                // of 299 and 299.
                                if (count < 299) {
                                    // In a right-to-left layout the percent sign is placed before
                                    // the number.
                                    if (DeviceUtils.isRtl(activity)) {
                                        activity.progressText = "%100";
                                    } else {
                                        activity.progressText = "100%";
                                    }
                                } else {
                                    if (DeviceUtils.isRtl(activity)) {
                                        activity.progressText = "%" + DeviceUtils.percentOf(total, identifierCount);
                                    } else {
                                        activity.progressText = DeviceUtils.percentOf(total, identifierCount) + "%";
                                    }
                                }
                                // Posted only after a batch that removed rows, once progressText
                                // has been written on this thread.
                                activity.runOnUiThread(new DispatchRunnable(activity, 24));
                            }
                        }
                        // The source row is deleted only if the user did not stop. A stopped
                        // delete keeps the source and its remaining identifiers.
                        if (activity.running) dao.deleteByKey(epgId);
                    } else {
                        // With no identifier rows, the source is deleted at once and running is
                        // left unchanged.
                        dao.deleteByKey(epgId);
                    }
                } else {
                    task.onError(new Throwable("Delete error!"));
                }
                break;
        }

        task.onComplete();
    }
}

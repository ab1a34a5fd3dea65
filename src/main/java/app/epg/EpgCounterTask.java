package app.epg;

import android.widget.TextView;

import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.epg.EpgFragment;

import java.util.List;

import batch.SourceUpdater;
import app.bridge.ChannelDao;
import app.bridge.EpgSourceDao;
import emitter.TaskHandle;
import function.Consumer;
import task.TaskCallback;
import app.util.AppUtils;

/**
 * As a Consumer, it shows the active count against the EPG limit. As a TaskCallback, it saves the
 * adapter's items.
 */
public final class EpgCounterTask implements Consumer, TaskCallback {
    public final EpgFragment fragment;

    public EpgCounterTask(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) {
        // The header text reads "count / limit", for example "3 / 10".
        Integer count = (Integer) obj;
        ((TextView) ((ChannelDao) fragment.binding.header).counterText).setText(count + " / " + AppUtils.getEpgLimit());
    }

    @Override
    public void execute(TaskHandle task) {
        if (task.isCancelled()) return;

        EpgFragment fragment = this.fragment;
        // Without an adapter nothing is saved, but the task still finishes.
        if (fragment.epgAdapter != null) {
            final EpgSourceDao channelDao = EpgDatabase.getInstance(fragment.getContext()).channelDao();
            final List items = fragment.epgAdapter.ʽˀˏ();
            // All updates share one transaction. If updateAll throws, endTransaction runs without
            // success and the batch is rolled back.
            channelDao.database.beginTransaction();
            try {
                SourceUpdater.updateAll(channelDao, items);
                channelDao.database.setTransactionSuccessful();
            } finally {
                channelDao.database.endTransaction();
            }
        }

        task.finish();
    }
}

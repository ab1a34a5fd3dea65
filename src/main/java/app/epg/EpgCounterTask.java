package app.epg;

import android.widget.TextView;

import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.epg.EpgFragment;

import java.util.List;

import com.fenvivan.fenvivan.epg.EpgSource;

import app.bridge.EpgSourceDao;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import app.util.AppUtils;

/**
 * As a Consumer, it shows the active count against the EPG limit. As a CompletableOnSubscribe, it
 * saves the adapter's order.
 */
public final class EpgCounterTask implements Consumer<Integer>, CompletableOnSubscribe {
    public final EpgFragment fragment;

    public EpgCounterTask(EpgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer count) {
        // The header text reads "count / limit", for example "3 / 10".
        ((TextView) fragment.binding.limitBinding.moreView).setText(count + " / " + AppUtils.getEpgLimit());
    }

    @Override
    public void subscribe(CompletableEmitter task) {
        if (task.isDisposed()) return;

        EpgFragment fragment = this.fragment;
        // Without an adapter nothing is saved, but the task still finishes.
        if (fragment.epgAdapter != null) {
            final EpgSourceDao channelDao = EpgDatabase.getInstance(fragment.getContext()).channelDao();
            final List items = fragment.epgAdapter.ʽˀˏ();
            // All updates share one transaction. If an update throws, endTransaction runs without
            // success and the batch is rolled back. Sort ids count from 1 in the shown order.
            channelDao.database.beginTransaction();
            try {
                for (int i = 0; i < items.size(); i++) {
                    channelDao.setSortId(((EpgSource) items.get(i)).getId(), i + 1);
                }
                channelDao.database.setTransactionSuccessful();
            } finally {
                channelDao.database.endTransaction();
            }
        }

        task.onComplete();
    }
}

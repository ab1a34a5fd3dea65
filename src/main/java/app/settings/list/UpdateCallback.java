/*
 * Receives the boolean result of an update check for a SettingsActivity and rebuilds its option
 * list. Both modes add every subscription's Disposable to activity.savedStateCreator. A false
 * result inserts an EPG item (mode 0) or a playlist item (other modes) at position, in a waiting
 * or plain state, and points selectedOption or pendingOption at the matching entry of
 * settingsHolder.items. Mode 0 then calls refreshOptions. Other modes stop refreshTask, hide the
 * quaternary frame and reattach settingsHolder to the secondary ListView. Errors are logged as
 * warnings and take the same final steps without inserting anything.
 */
package app.settings.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.apex.io.R;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.fenvivan.fenvivan.settings.SettingsActivity;

import java.util.logging.Level;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import app.util.AppUtils;
import app.util.StreamUtils;

// Mode 0 handles the EPG database result, any other mode the playlist result.
public final class UpdateCallback implements SingleObserver<Object> {
    public final SettingsActivity activity;
    /**
     * Index in optionItems where the rebuilt item goes; mode 0 also passes it to refreshOptions.
     */
    public final int   position;
    public final int   mode;

    public UpdateCallback(SettingsActivity activity, int position, int mode) {
        this.mode           = mode;
        this.activity       = activity;
        this.position       = position;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0:
                // The mode switch makes no difference here, since both branches add the disposable
                // the same way.
                activity.savedStateCreator.add(disposable);
                break;
            default:
                activity.savedStateCreator.add(disposable);
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (mode) {
            case 0:
                {
                    // Unboxing throws ClassCastException if the Single emits anything other than a
                    // Boolean; only false leads to an insertion.
                    final boolean isEpgUpdateNeeded = (Boolean) o;
                    final int p = position;
                    final SettingsActivity view = activity;
                    if (!isEpgUpdateNeeded) {
                        // Item type 5 shows the "please wait" state, 4 the plain item
                        if (AppUtils.insertEpgSourceFlag) {
                            view.optionItems.add(p, new SettingsItem(view.getString(R.string.item_update_epg_database), view.getString(R.string.please_wait), 5));
                        } else {
                            view.optionItems.add(p, new SettingsItem(view.getString(R.string.item_update_epg_database), 4));
                        }
                        // The item is found again by title, not by p, and the first match wins.
                        // Its index is then read from settingsHolder.items, so both lists must
                        // stay in the same order. With no match, selectedOption keeps its old
                        // value.
                        for (int i = 0; i < view.optionItems.size(); i++) {
                            if (((SettingsItem) view.optionItems.get(i)).title.equals(view.getString(R.string.item_update_epg_database))) {
                                view.selectedOption = (SettingsItem) view.settingsHolder.items.get(i);
                                break;
                            }
                        }
                    }
                    // Runs for both results with the same p, even when nothing was inserted at
                    // that index.
                    SettingsActivity.refreshOptions(view, p);
                    break;
                }
            default:
                {
                    final boolean isUpdateNeeded = (Boolean) o;
                    final SettingsActivity view = activity;
                    // A true result skips insertion and pendingOption, going straight to restoring
                    // the list view.
                    if (!isUpdateNeeded) {
                        Playlist defaultPlaylist = StreamUtils.getDefaultPlaylist();
                        boolean isUpdating = StreamUtils.isPlaylistUpdating(defaultPlaylist);
                        // The "please wait" type 5 is used only while the default playlist is
                        // being updated.
                        if (isUpdating) {
                            view.optionItems.add(position, new SettingsItem(view.getString(R.string.item_update_playlist), view.getString(R.string.please_wait), 5));
                        } else {
                            view.optionItems.add(position, new SettingsItem(view.getString(R.string.item_update_playlist), 4));
                        }
                        // Same title search as in mode 0, but the hit sets pendingOption and
                        // leaves selectedOption alone. For example, with the item inserted at 3
                        // and no earlier item with that title, the loop stops at i = 3 and takes
                        // settingsHolder.items.get(3).
                        for (int i = 0; i < view.optionItems.size(); i++) {
                            if (((SettingsItem) view.optionItems.get(i)).title.equals(view.getString(R.string.item_update_playlist))) {
                                view.pendingOption = (SettingsItem) view.settingsHolder.items.get(i);
                                break;
                            }
                        }
                    }
                    // removeCallbacks drops only pending posts of refreshTask; a run already in
                    // progress is not interrupted.
                    view.handler.removeCallbacks(view.refreshTask);
                    ((FrameLayout) view.presenter.quaternary).setVisibility(View.GONE);
                    ((ListView) view.presenter.secondary).setAdapter(view.settingsHolder);
                    break;
                }
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (mode) {
            case 0:
                {
                    // On error nothing is inserted, and the list is refreshed at position with
                    // whatever it already holds.
                    SettingsActivity.logger.log(Level.WARNING, error.getMessage(), error);
                    SettingsActivity.refreshOptions(activity, position);
                    break;
                }
            default:
                {
                    SettingsActivity.logger.log(Level.WARNING, error.getMessage(), error);
                    SettingsActivity view = activity;
                    // Same cleanup as the success path, so the list view ends in one state whether
                    // or not the check failed.
                    view.handler.removeCallbacks(view.refreshTask);
                    ((FrameLayout) view.presenter.quaternary).setVisibility(View.GONE);
                    ((ListView) view.presenter.secondary).setAdapter(view.settingsHolder);
                    break;
                }
        }
    }
}

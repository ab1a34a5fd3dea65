/*
 * Handles hardware key presses for four different owners, chosen by kind, and returns true only
 * when it consumes the event. Key codes follow Android's KeyEvent constants: 19/20 are D-pad
 * up/down, 21/22 left/right, 23 D-pad center, 66 Enter, and action 0 is ACTION_DOWN. Confirm keys
 * submit or close the keyboard; arrow keys move focus or wrap a list's selection.
 */
package app.globalsearch;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import app.archive.ArchiveFragment;
import app.popup.ItemsDialogFragment;
import app.util.DeviceUtils;

import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

import java.util.logging.Logger;

public final class SearchKeyListener implements View.OnKeyListener {

    public final int kind;
    public final Object owner;

    public SearchKeyListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.owner;
                Logger searchLogger = SearchFragment.logger;
                // Only the key-down half of center/Enter is acted on; key-up and other keys fall
                // through as unconsumed.
                if ((i == 23 || i == 66) && keyEvent.getAction() == 0) {
                    // Consumes the key even with no dialog, so the confirm press does nothing
                    // further.
                    if (searchFragment.dialog == null) {
                        return true;
                    }
                    if (DeviceUtils.isTelevision(view.getContext())) {
                        SearchViewModified searchViewModified = (SearchViewModified) searchFragment.binding.searchView;
                        // On a television, the current query is re-set with submit=true, which
                        // fires the search again instead of hiding a keyboard.
                        searchViewModified.setQuery(searchViewModified.getQuery(), true);
                        return true;
                    }
                    DeviceUtils.hideKeyboard(searchFragment.dialog.getWindow(), view);
                    return true;
                }
                return false;
            case 1:
                MainActivity mainActivity = (MainActivity) this.owner;
                Logger mainLogger = MainActivity.logger;
                if ((i == 23 || i == 66) && keyEvent.getAction() == 0) {
                    Logger deviceLogger = DeviceUtils.logger;
                    // The key is consumed even when the activity is finishing; only the keyboard
                    // hiding is skipped.
                    if (!mainActivity.isFinishing()) {
                        DeviceUtils.hideKeyboard(mainActivity.getWindow(), view);
                    }
                    return true;
                }
                return false;
            case 2:
                ArchiveFragment archiveFragment = (ArchiveFragment) this.owner;
                if (archiveFragment.channelActivity != null) {
                    // Left and right swap in right-to-left layouts. In RTL, right (22) resets the
                    // seek bar to 0 and focuses it, and left (21) focuses the button. In LTR it is
                    // the mirror image.
                    if (DeviceUtils.isRtl(view.getContext())) {
                        if (i == 22 && keyEvent.getAction() == 0) {
                            archiveFragment.channelActivity.binding2.seekBar.setProgress(0);
                            archiveFragment.channelActivity.binding2.seekBar.requestFocus();
                            return true;
                        } else if (i != 21 || keyEvent.getAction() != 0) {
                            return false;
                        } else {
                            archiveFragment.channelActivity.binding2.button.requestFocus();
                            return true;
                        }
                    } else if (i == 21 && keyEvent.getAction() == 0) {
                        archiveFragment.channelActivity.binding2.seekBar.setProgress(0);
                        archiveFragment.channelActivity.binding2.seekBar.requestFocus();
                        return true;
                    } else if (i != 22 || keyEvent.getAction() != 0) {
                        return false;
                    } else {
                        archiveFragment.channelActivity.binding2.button.requestFocus();
                        return true;
                    }
                }
                return false;
            default:
                // Makes selection wrap around the dialog's list. With count 5, i2 is 4: up on item
                // 0 selects 4, and down on item 4 selects 0. A null adapter or fewer than two
                // items leaves the key unconsumed.
                ItemsDialogFragment itemsDialogFragment = (ItemsDialogFragment) this.owner;
                if (((ListView) itemsDialogFragment.views.listView).getAdapter() != null) {
                    int count = ((ListView) itemsDialogFragment.views.listView).getAdapter().getCount();
                    if (count > 1) {
                        int i2 = count - 1;
                        if (((ListView) itemsDialogFragment.views.listView).getSelectedItemPosition() == 0 && i == 19 && keyEvent.getAction() == 0) {
                            ((ListView) itemsDialogFragment.views.listView).setSelection(i2);
                            return true;
                        } else if (((ListView) itemsDialogFragment.views.listView).getSelectedItemPosition() != i2 || i != 20 || keyEvent.getAction() != 0) {
                            return false;
                        } else {
                            ((ListView) itemsDialogFragment.views.listView).setSelection(0);
                            return true;
                        }
                    }
                    return false;
                }
                return false;
        }
    }
}

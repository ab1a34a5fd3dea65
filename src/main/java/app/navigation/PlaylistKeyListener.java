/*
 * Handles key presses on playlist, channel and EPG list rows, choosing a branch by type: 0 casts
 * both holders to DragSelectionViewHolder, 1 to ChannelViewHolder, and any other value to
 * EpgViewHolder. Every branch first sets the static CenterLinearLayoutManager.millisPerInch, 25
 * while a key is held (repeat count above 0) and 100 on a first press, which affects every list
 * using that class. The playlist and EPG branches share one flow: record the focused row as
 * pendingSortItem, toggle its sortHelper selection on Enter or D-pad center while the fragment is
 * in its special mode, and otherwise scroll the row into view on up or down. The channel branch
 * hands the key to the adapter's ChannelActionCallback.
 */
package app.navigation;

import android.view.KeyEvent;
import android.view.View;

import com.fenvivan.fenvivan.epg.EpgFragment;
import com.fenvivan.fenvivan.playlists.PlaylistFragment;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;
import com.fenvivan.fenvivan.utils.layoutManager.CenterLinearLayoutManager;

import app.channel.build.ChannelListAdapter;
import app.channel.build.ChannelViewHolder;
import app.channel.build.ChannelActionCallback;
import app.epg.EpgViewHolder;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PlaylistKeyListener implements View.OnKeyListener {

    /**
     * type decides which cast is applied, so a holder of a different class than the type expects
     * throws ClassCastException.
     */
    public final int type;
    /**
     * primary supplies the adapter and fragment; secondary is the row whose position and selection
     * are acted on.
     */
    public final ViewHolder primary;
    public final ViewHolder secondary;

    public PlaylistKeyListener(ViewHolder primary, ViewHolder secondary, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                DragSelectionViewHolder draggableHolder = (DragSelectionViewHolder) this.primary;
                DragSelectionViewHolder currentHolder = (DragSelectionViewHolder) this.secondary;

                if (keyEvent.getRepeatCount() > 0) {
                    CenterLinearLayoutManager.millisPerInch = 25F;
                } else {
                    CenterLinearLayoutManager.millisPerInch = 100F;
                }

                // A null fragment skips everything after the speed change and the method returns
                // false.
                PlaylistFragment playlistFragment = (PlaylistFragment) draggableHolder.adapter.fragment;
                if (playlistFragment != null) {
                    int pos = currentHolder.getAdapterPosition();
                    // pendingSortItem is overwritten on every key event, key-up included, before
                    // any mode check.
                    playlistFragment.pendingSortItem = currentHolder;
                    // For playlists, isLoading is the flag that enables selection toggling.
                    if (playlistFragment.isLoading) {
                        // Enter or D-pad center toggles the selection of the focused item
                        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
                                keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            // Toggle: an active sortHelper deselects the row, otherwise the row is
                            // selected with argument 2.
                            if (playlistFragment.sortHelper.active) {
                                playlistFragment.sortHelper.deselect(currentHolder);
                            } else {
                                playlistFragment.sortHelper.select(currentHolder, 2);
                            }
                            // Only the ACTION_DOWN of Enter or center is consumed; its key-up
                            // falls through and returns false.
                            return true;
                        }
                    } else if (playlistFragment.sortHelper.active) {
                        // Outside the mode, a leftover active flag is cleared so arrow-key
                        // scrolling works again.
                        playlistFragment.sortHelper.active = false;
                    }

                    // Keep the focused row in view while moving with the arrow keys
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) &&
                            !playlistFragment.sortHelper.active && pos > -1) {
                        // pos > -1 skips rows with no adapter position (RecyclerView.NO_POSITION
                        // is -1); since the action is not checked, this fires on both key down and
                        // key up.
                        playlistFragment.layoutManager.smoothScrollToPosition((CustomRecyclerView) playlistFragment.binding.recyclerView, null, pos);
                    }
                }
                break;
            case 1:
                ChannelViewHolder channelHolder1 = (ChannelViewHolder) this.primary;
                ChannelViewHolder channelHolder2 = (ChannelViewHolder) this.secondary;

                ChannelListAdapter channelAdapter = channelHolder1.owner;
                if (keyEvent.getRepeatCount() > 0) {
                    // Held keys give the channel adapter a 300 ms delayMillis; a first press sets
                    // it back to 0.
                    channelAdapter.delayMillis = 300;
                    CenterLinearLayoutManager.millisPerInch = 25F;
                } else {
                    channelAdapter.delayMillis = 0;
                    CenterLinearLayoutManager.millisPerInch = 100F;
                }

                ChannelActionCallback actionCallback = (ChannelActionCallback) channelAdapter.clickHandler;
                // The callback's return value is passed straight out, so it alone decides whether
                // channel keys are consumed.
                return actionCallback.handleKey(keyCode, keyEvent, channelHolder2);
            default:
                EpgViewHolder holder1 = (EpgViewHolder) this.primary;
                EpgViewHolder holder2 = (EpgViewHolder) this.secondary;

                if (keyEvent.getRepeatCount() > 0) {
                    CenterLinearLayoutManager.millisPerInch = 25F;
                } else {
                    CenterLinearLayoutManager.millisPerInch = 100F;
                }

                // Unlike the playlist branch, the EPG fragment is used without a null check.
                EpgFragment epgFragment = holder1.adapter.fragment;
                int pos = holder2.getAdapterPosition();
                epgFragment.pendingSortItem = holder2;
                // For EPG rows, editMode plays the role that isLoading plays for playlists.
                if (epgFragment.editMode) {
                    // Enter or D-pad center toggles the selection of the focused item
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
                            keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        if (epgFragment.sortHelper.active) {
                            epgFragment.sortHelper.deselect(holder2);
                        } else {
                            epgFragment.sortHelper.select(holder2, 2);
                        }
                        return true;
                    }
                } else if (epgFragment.sortHelper.active) {
                    epgFragment.sortHelper.active = false;
                }

                // Keep the focused row in view while moving with the arrow keys
                if ((keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) &&
                        !epgFragment.sortHelper.active && pos > -1) {
                    epgFragment.layoutManager.smoothScrollToPosition((CustomRecyclerView) epgFragment.binding.recyclerView, null, pos);
                }
                break;
        }

        // Unconsumed keys return false so the default focus handling still moves between rows.
        return false;
    }
}

/*
 * Routes clicks from several list rows and views to their handlers, using one listener class for
 * all of them. The constructor stores a numeric kind, a host object and a payload object, and
 * onClick switches on the kind and casts the other two to the types that branch expects. The
 * branches cover a feedback radio option, channel search rows, video scaling choices, file path
 * options, playlist rows, account devices, EPG sources, checkable options and settings switches.
 * Several branches change static state in StreamUtils, MmkvStore or activity fields that other
 * screens read later, so the order of their writes matters.
 */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.media3.session.u2cbu1d54u2c1;

import com.google.gson.Gson;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.videoScaling.VideoScaling;
import com.fenvivan.fenvivan.epg.EpgSource;
import com.fenvivan.fenvivan.epg.EpgSourceActivity;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;
import com.tencent.mmkv.MMKV;

import java.util.logging.Logger;

import app.globalsearch.BroadcastViewHolder;
import app.globalsearch.HeaderViewHolder;

import ui.videoscaling.VideoScalingAdapter;
import ui.videoscaling.VideoScalingMode;
import ui.videoscaling.VideoScalingViewHolder;

import app.util.AppSettings;
import app.util.StreamUtils;
import app.util.PlayerManager;

import app.navigation.DragSelectionViewHolder;
import app.navigation.FileManager;
import app.navigation.OptionsViewHolder;
import app.navigation.PathListener;
import app.navigation.PlaylistListAdapter;

import app.billing.AccountDevice;
import app.billing.DeviceOptionsDialogFragment;
import app.billing.DeviceListAdapter;
import app.billing.DeviceViewHolder;

import app.playback.MmkvStoreBase;

import app.ui2.MmkvStore;

import app.epg.EpgAdapter;
import app.epg.EpgViewHolder;

import app.settings.list.OptionItem;
import app.settings.list.OptionViewHolder;
import app.settings.list.OptionsAdapter;
import app.settings.list.SwitchItemHolder;

public final class u2c7u2cau2b3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: values 0 to 8 have their own cases, and any other value falls
     * to the settings switch handler in default.
     */
    public final int ᐧʻˁ;
    /**
     * Host is the view, holder or layout that created the listener, and payload is the item bound
     * to it; each case casts both, so a kind paired with the wrong objects throws
     * ClassCastException on click.
     */
    public final Object ᵔיʾ, ˡˏˎ;
    public u2c7u2cau2b3(int kind, Object host, Object payload) {
        ᐧʻˁ = kind; ᵔיʾ = host; ˡˏˎ = payload;
    }
    @Override public final void onClick(View v) {
        switch (ᐧʻˁ) {
            // Hands the radio button and the clicked view to a static handler on the feedback
            // layout, which does the work.
            case 0: FeedBackLinerLayout.ʲʴʾ((FeedBackLinerLayout) ᵔיʾ, (RadioButton) ˡˏˎ, v); break;
            case 1: {
                // Cases 1 and 2 behave the same for header and broadcast rows: the bound channel
                // goes to the adapter's listener, which must be set before the click.
                HeaderViewHolder self = (HeaderViewHolder) ᵔיʾ;
                Channel ch = (Channel) ˡˏˎ;
                self.adapter.listener.onChannelClick(ch);
                break;
            }
            case 2: {
                BroadcastViewHolder self = (BroadcastViewHolder) ᵔיʾ;
                Channel ch = (Channel) ˡˏˎ;
                self.adapter.listener.onChannelClick(ch);
                break;
            }
            case 3: {
                VideoScalingViewHolder self = (VideoScalingViewHolder) ᵔיʾ;
                int mode = ((VideoScalingMode) ˡˏˎ).mode;
                // The check mark is shown at once, even when the row clicked is already the
                // selected one.
                self.selectedImage.setVisibility(View.VISIBLE);
                VideoScalingAdapter adapter = self.adapter;
                // Clicking the row that is already selected stops here, so nothing is saved and
                // the player's resize mode is left as it is.
                if (adapter.selectedIndex != self.getBindingAdapterPosition()) {
                    // Refreshes the old selected row before selectedIndex moves, so that row is
                    // redrawn against the new selection.
                    adapter.refreshItem(adapter.selectedIndex);
                    adapter.selectedIndex = self.getBindingAdapterPosition();

                    // Save
                    Channel currentChannel = StreamUtils.getCurrentChannel();
                    int orientation = self.context.getResources().getConfiguration().orientation;
                    boolean isFullscreen = PlayerManager.pendingReset;
                    int storedMode = MmkvStoreBase.NO_VALUE;
                    // With no current channel nothing is saved, but the new mode is still applied
                    // to the player below.
                    if (currentChannel != null) {
                        // Four descriptors share the playlist source, orientation and fullscreen
                        // flag and differ in how they name the channel: by name, by name plus
                        // group, by source id, or by name plus source. A later lookup by any of
                        // these combinations then finds the same mode.
                        VideoScaling instance1 = VideoScaling.builder()
                                .setPlaylistSource(currentChannel.getPlaylistSource())
                                .setChannelName(currentChannel.getName())
                                .deviceOrientation(orientation)
                                .fullscreen(isFullscreen)
                                .build();
                        VideoScaling instance2 = VideoScaling.builder()
                                .setPlaylistSource(currentChannel.getPlaylistSource())
                                .setChannelName(currentChannel.getName())
                                .groupName(currentChannel.getGroupName())
                                .deviceOrientation(orientation)
                                .fullscreen(isFullscreen)
                                .build();
                        VideoScaling instance3 = VideoScaling.builder()
                                .setPlaylistSource(currentChannel.getPlaylistSource())
                                .setChannelSource(currentChannel.getSourceOrSeriesId())
                                .deviceOrientation(orientation)
                                .fullscreen(isFullscreen)
                                .build();
                        VideoScaling instance4 = VideoScaling.builder()
                                .setPlaylistSource(currentChannel.getPlaylistSource())
                                .setChannelName(currentChannel.getName())
                                .setChannelSource(currentChannel.getSourceOrSeriesId())
                                .deviceOrientation(orientation)
                                .fullscreen(isFullscreen)
                                .build();
                        // Each key is the JSON text of its descriptor, made by the Gson returned
                        // by getAdsInstance, so a lookup only matches if it builds and serializes
                        // an equal descriptor the same way.
                        String key1 = MmkvStore.getAdsInstance().toJson(instance1, VideoScaling.class);
                        String key2 = MmkvStore.getAdsInstance().toJson(instance2, VideoScaling.class);
                        String key3 = MmkvStore.getAdsInstance().toJson(instance3, VideoScaling.class);
                        String key4 = MmkvStore.getAdsInstance().toJson(instance4, VideoScaling.class);
                        MMKV store = MmkvStore.videoScalingModeStore;
                        // The same mode is written under all four keys and replaces any value
                        // stored there before.
                        store.encode(key1, mode);
                        store.encode(key2, mode);
                        store.encode(key3, mode);
                        store.encode(key4, mode);
                    }
                    // Applies the chosen mode to the player after the keys are saved.
                    adapter.playerView.setResizeMode(mode);
                }
                break;
            }
            case 4: {
                OptionsViewHolder self = (OptionsViewHolder) ᵔיʾ;
                FileManager item = (FileManager) ˡˏˎ;
                app.navigation.OptionsAdapter adapter = self.adapter;
                PathListener listener = adapter.pathListener;
                DialogFragment fragment = adapter.dialog;
                // The click does nothing unless the adapter has both a path listener and a dialog
                // to close.
                if (listener != null && fragment != null) {
                    // The item's packageName is reported as the chosen path, and then the dialog
                    // is dismissed.
                    listener.onPathSelected(item.packageName);
                    fragment.dismiss();
                }
                break;
            }
            case 5: {
                DragSelectionViewHolder self = (DragSelectionViewHolder) ᵔיʾ;
                Playlist playlist = (Playlist) ˡˏˎ;
                PlaylistListAdapter adapter = self.adapter;
                // While the list is in multi-select mode, row clicks are ignored here.
                if (adapter.multiSelect) {
					break;
				}
                // List type 1 makes the row the active playlist and type 0 opens its editor; any
                // other type does nothing.
                switch (adapter.listType) {
                    case 1:
                        adapter.onDrawerItemClick();
                        // Settings and the last opened group and channel are reset only when the
                        // clicked playlist's source differs from the current default, so the
                        // default playlist must not be null here.
                        if (!StreamUtils.getDefaultPlaylist().getSource().equals(playlist.getSource())) {
                            // In case we change the playlist
                            AppSettings.resetSettings();
                            StreamUtils.clearLastOpenedGroup();
                            StreamUtils.clearLastOpenedChannel();
                            u2cbu1d54u2c1.ʴˡˎ = null;
                            u2cbu1d54u2c1.ᐧʿˡ = 0;
                        }
                        // The default is set and the current group cleared even when the same
                        // playlist is clicked again.
                        StreamUtils.setDefaultPlaylist(playlist);
                        StreamUtils.clearCurrentGroup();
                        StreamUtils.parentalLockEnabled = false;
                        // The popup is closed and playlists reloaded only when the adapter's
                        // activity is MainActivity; from any other activity only the stored state
                        // changes.
                        if (adapter.activity instanceof MainActivity mainActivity) {
                            // Pending loads are dropped (the holder stays usable for the next
                            // ones) and the drop-down closes. The choice is stored as the
                            // playlists' load stores it, and the pages are rebuilt from the stored
                            // row, not from this row read when the screen resumed.
                            if (mainActivity.disposables != null && !mainActivity.disposables.isDisposed()) {
                                // clear() drops pending subscriptions but, unlike dispose(),
                                // leaves the container able to take new ones.
                                mainActivity.disposables.clear();
                            }
                            mainActivity.popupWindow.dismiss();
                            mainActivity.loadPlaylists(true);
                        }
                        break;
                    case 0:
                        Intent intent;
                        // A playlist with an empty XC login opens the source playlist editor, and
                        // any other opens the XC editor; getXcLogin must not return null.
                        if (playlist.getXcLogin().isEmpty()) {
                            intent = new Intent(adapter.activity, SrcPlaylistActivity.class);
                        } else {
                            intent = new Intent(adapter.activity, XCPlaylistActivity.class);
                        }
                        // The whole playlist travels as JSON under "playlist_data", so the editor
                        // must read that key and parse it with a matching Gson model.
                        String jsonPlaylist = new Gson().toJson(playlist, Playlist.class);
                        intent.putExtra("playlist_data", jsonPlaylist);
                        adapter.activity.startActivity(intent);
                        break;
                }
                break;
            }
            case 6: {
                DeviceViewHolder self = (DeviceViewHolder) ᵔיʾ;
                AccountDevice item = (AccountDevice) ˡˏˎ;
                DeviceListAdapter adapter = self.adapter;
                Fragment fragment = adapter.fragment;
                // A new dialog is made for each click, and its target fragment and device are set
                // before it is shown in the parent fragment manager with no tag.
                DeviceOptionsDialogFragment dialog = new DeviceOptionsDialogFragment();
                dialog.targetFragment = fragment;
                dialog.device = item;
                dialog.show(adapter.fragment.getParentFragmentManager(), null);
                break;
            }
            case 7: {
                EpgViewHolder self = (EpgViewHolder) ᵔיʾ;
                EpgSource source = (EpgSource) ˡˏˎ;
                EpgAdapter adapter = self.adapter;
                boolean needsRefresh = adapter.needsRefresh;
                Context context = adapter.context;
                // While the adapter is waiting for a refresh, EPG row clicks do nothing.
                if (!needsRefresh) {
                    Intent intent = new Intent(context, EpgSourceActivity.class);
                    // The editor receives each field of the source as its own extra, and these key
                    // names must match what EpgSourceActivity reads.
                    intent.putExtra("id", source.getId());
                    intent.putExtra("name", source.getEpgName());
                    intent.putExtra("url", source.getEpgUrl());
                    intent.putExtra("update_frequency", source.getEpgUpdateFrequency());
                    intent.putExtra("time_offset", source.getEpgTimeOffset());
                    intent.putExtra("last_updated", source.getEpgLastUpdated());
                    intent.putExtra("is_active", source.isEpgIsActive());
                    context.startActivity(intent);
                }
                break;
            }
            case 8: {
                OptionViewHolder self = (OptionViewHolder) ᵔיʾ;
                OptionItem item = (OptionItem) ˡˏˎ;
                OptionsAdapter adapter = self.adapter;
                ImageView checkImage = self.iconView;
                // Whether the icon is visible is the row's checked state: a visible icon means
                // checked, so a click removes the code and hides the icon, and otherwise it adds
                // the code and shows it.
                if (checkImage.getVisibility() == View.VISIBLE) {
                    // Boxing to Long makes the call remove the element equal to the code, matching
                    // the boxed values that add stores.
                    adapter.checkedIds.remove(Long.valueOf(item.code));
                    checkImage.setVisibility(View.GONE);
                } else {
                    adapter.checkedIds.add(Long.valueOf(item.code));
                    checkImage.setVisibility(View.VISIBLE);
                }
                // The clicked position is recorded whether the row was checked or unchecked.
                adapter.selectedPosition = self.getBindingAdapterPosition();
                // With optionsId 17 the checked ids go to SrcPlaylistActivity.selectedEpgs, and
                // otherwise to XCPlaylistActivity.pendingItems. Both get a reference to the
                // adapter's collection, not a copy, so later toggles show up there too.
                if (adapter.optionsId == 17) {
                    SrcPlaylistActivity.selectedEpgs = adapter.checkedIds;
                } else {
                    XCPlaylistActivity.pendingItems = adapter.checkedIds;
                }
                break;
            }
            default: {
                // Any kind outside 0 to 8 is treated as a switch row in the settings list.
                SwitchItemHolder self = (SwitchItemHolder) ᵔיʾ;
                OptionItem item = (OptionItem) ˡˏˎ;
                final SwitchMaterial view = self.switchView;
                long itemCode = item.code;
                // Codes 6, 7 and 10 each flip the switch, read the new state and store it under
                // their own key; other codes change nothing. Example: an unchecked switch with
                // code 6 becomes checked and stores true for ShowAllMoviesGroup.
                if (itemCode == 6L) {
                    view.setChecked(!view.isChecked());
                    boolean checked = view.isChecked();
                    Logger logger = StreamUtils.logger;
                    MmkvStore.defaultStore.encode("ShowAllMoviesGroup", checked);
                    // Clears the last opened group and channel after the group setting changes.
                    StreamUtils.clearLastOpenedGroup();
                    StreamUtils.clearLastOpenedChannel();
                }
                if (itemCode == 7L) {
                    view.setChecked(!view.isChecked());
                    boolean checked = view.isChecked();
                    Logger logger = StreamUtils.logger;
                    MmkvStore.defaultStore.encode("ShowAllSeriesGroup", checked);
                    StreamUtils.clearLastOpenedGroup();
                    StreamUtils.clearLastOpenedChannel();
                }
                if (itemCode == 10L) {
                    view.setChecked(!view.isChecked());
                    boolean checked = view.isChecked();
                    Logger logger = StreamUtils.logger;
                    MmkvStore.defaultStore.encode("ShowRecentlyAddedGroup", checked);
                    StreamUtils.clearLastOpenedGroup();
                    StreamUtils.clearLastOpenedChannel();
                }
                break;
            }
        }
    }
}

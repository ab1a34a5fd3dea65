/*
 * Routes a click to one of many targets chosen by the integer id given at construction. The
 * constructor stores an untyped target, and onClick casts it to the type that id implies, so a
 * target of another type fails with ClassCastException on the first click. Many ids act as a back
 * button or forward the click to a static helper. Id 7 applies the tapped option row to shared
 * settings (MMKV stores and static fields), id 8 does a narrower version for one option list, id
 * 10 undoes a screen offset, and id 13 spins a reload button. Any other id dismisses a dialog.
 */
package app.ui.menu;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.epg.EpgSourceActivity;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;
import com.fenvivan.fenvivan.settings.HelpActivity;
import com.fenvivan.fenvivan.settings.MoreSettingsActivity;
import com.fenvivan.fenvivan.settings.OptionsActivity;
import com.fenvivan.fenvivan.settings.ParentalControlActivity;
import com.fenvivan.fenvivan.settings.ScreenSizeActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;
import com.tencent.mmkv.MMKV;
import com.vungle.ads.internal.ui.view.n;

import java.util.logging.Logger;

import app.util.DeviceUtils;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.StreamUtils;
import app.util.PlayerManager;

import app.ui2.MmkvStore;

import app.settings.list.OptionsAdapter;
import app.settings.list.OptionsSelectableViewHolder;
import app.settings.list.OptionHolder;
import app.settings.list.OptionItem;

import app.channeldetails.observers.PanelEndAction;

import app.popup.ItemsDialogFragment;

import app.channeldetails.observers.ChannelSidePanel;

public final class ChannelActionListener implements View.OnClickListener {
    // Selects which kind of target this listener handles in onClick.
    public final int id;
    /**
     * Must match the type that id expects, or the cast in onClick throws.
     */
    public final Object target;

    /**
     * Arguments come target first, then id, the reverse of the field order.
     */
    public ChannelActionListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            // Ids 0, 1 and 2 pass both the target and the clicked view to a static method of the
            // target's own class.
            case 0: {
                ComponentScrollView scrollView = (ComponentScrollView) this.target;
                ComponentScrollView.ʳˋˑ(scrollView, v);
                return;
            }
            case 1: {
                ComponentTextView textView = (ComponentTextView) this.target;
                ComponentTextView.ʳˋˑ(textView, v);
                return;
            }
            case 2: {
                n adView = (n) this.target;
                n.a(adView, v);
                return;
            }
            // Ids 3, 4, 5, 6, 9, 11 and 12 all make the click act as a back press on the cast
            // activity.
            case 3: {
                DataDeletionActivity dataDeletionActivity = (DataDeletionActivity) this.target;
                Logger logger = DataDeletionActivity.LOGGER;
                dataDeletionActivity.onBackPressed();
                return;
            }
            case 4: {
                HelpActivity helpActivity = (HelpActivity) this.target;
                Logger logger = HelpActivity.logger;
                helpActivity.onBackPressed();
                return;
            }
            case 5: {
                MoreSettingsActivity moreSettingsActivity = (MoreSettingsActivity) this.target;
                moreSettingsActivity.onBackPressed();
                return;
            }
            case 6: {
                OptionsActivity optionsActivity = (OptionsActivity) this.target;
                Logger logger = OptionsActivity.logger;
                optionsActivity.onBackPressed();
                return;
            }
            // Id 7 handles a tap on a row of an options list and saves the chosen value under the
            // setting that the adapter's optionsId selects.
            case 7: {
                OptionHolder optionHolder = (OptionHolder) this.target;
                OptionsAdapter optionsAdapter = optionHolder.adapter;
                int optionType = optionsAdapter.optionsId;
                // Supplies the Context for the restart messages and is the activity recreated
                // after a theme change.
                OptionsActivity optionsActivity = optionsAdapter.activity;
                // Option list 14 can only be changed while PlayerManager.shouldShowClock() is
                // true; when it is false the click changes nothing, not even the tick. Any other
                // list always proceeds.
                if (optionType != 14 || PlayerManager.shouldShowClock()) {
                    // The tick is shown before the position check, so it is set even when the row
                    // is already selected.
                    optionHolder.selectedImage.setVisibility(View.VISIBLE);
                    // Tapping the row that is already selected stops here, so the setting is not
                    // written again.
                    if (optionsAdapter.selectedPosition != optionHolder.getPosition()) {
                        // Notifies the old position before selectedPosition is overwritten,
                        // because that index is lost once the new position is stored.
                        optionsAdapter.notifyItemChanged(optionsAdapter.selectedPosition);
                        int position = optionHolder.getPosition();
                        optionsAdapter.selectedPosition = position;
                        // Resets pendingId to Integer.MIN_VALUE whenever the selection moves.
                        optionsAdapter.pendingId = Integer.MIN_VALUE;
                        OptionItem optionItem = null;
                        // A position of -1 skips the lookup and leaves optionItem null, so nothing
                        // is saved.
                        if (position > -1) {
                            optionItem = (OptionItem) optionsAdapter.items.get(position);
                        }
                        if (optionItem != null) {
                            // Every branch below stores this int cast of the item's code.
                            int value = (int) optionItem.code;
                            // Each optionsId maps to one setting. Ids with no branch below, such
                            // as 17 or 18, move the tick but write nothing.
                            if (optionType == 0) {
                                AppUtils.shiftCache = value;
                                // MMKV's edit() returns the same instance and putInt writes at
                                // once, so no apply or commit follows. The static cache and the
                                // stored value are updated together, and then the app_restart
                                // message is shown.
                                MmkvStore.sharedPreferencesStore.edit().putInt("DensityTextType", value);
                                DeviceUtils.showMessage(optionsActivity, 1, optionsActivity.getString(R.string.app_restart));
                            } else if (optionType == 1) {
                                AppUtils.scaleStepCache = value;
                                MmkvStore.sharedPreferencesStore.edit().putInt("DensityScaleType", value);
                                DeviceUtils.showMessage(optionsActivity, 1, optionsActivity.getString(R.string.app_restart));
                            } else if (optionType == 2) {
                                // Buffer presets, all values in milliseconds
                                int minBufferMs;
                                int maxBufferMs;
                                int bufferForPlaybackMs;
                                int bufferForPlaybackAfterRebufferMs;
                                // The preset number picks four durations. For example, value 4
                                // gives 10000 and 20000 with 900 to start and 1800 after a
                                // rebuffer. Any value outside 1 to 5, such as 0, falls to the
                                // default of 50000, 50000, 1000 and 2000.
                                switch (value) {
                                    case 1:
                                        minBufferMs = 20000;
                                        maxBufferMs = 30000;
                                        bufferForPlaybackMs = 2000;
                                        bufferForPlaybackAfterRebufferMs = 4000;
                                        break;
                                    case 2:
                                        minBufferMs = 25000;
                                        maxBufferMs = 35000;
                                        bufferForPlaybackMs = 3000;
                                        bufferForPlaybackAfterRebufferMs = 6000;
                                        break;
                                    case 3:
                                        minBufferMs = 30000;
                                        maxBufferMs = 40000;
                                        bufferForPlaybackMs = 4000;
                                        bufferForPlaybackAfterRebufferMs = 8000;
                                        break;
                                    case 4:
                                        minBufferMs = 10000;
                                        maxBufferMs = 20000;
                                        bufferForPlaybackMs = 900;
                                        bufferForPlaybackAfterRebufferMs = 1800;
                                        break;
                                    case 5:
                                        minBufferMs = 5000;
                                        maxBufferMs = 15000;
                                        bufferForPlaybackMs = 800;
                                        bufferForPlaybackAfterRebufferMs = 1600;
                                        break;
                                    default:
                                        minBufferMs = 50000;
                                        maxBufferMs = 50000;
                                        bufferForPlaybackMs = 1000;
                                        bufferForPlaybackAfterRebufferMs = 2000;
                                        break;
                                }
                                MMKV preferences = MmkvStore.sharedPreferencesStore;
                                // The preset number is saved next to its four expanded durations,
                                // so both the choice and the values it stands for persist.
                                preferences.edit().putInt("BufferSizeV2", value);
                                preferences.edit().putInt("MinBufferMs", minBufferMs);
                                preferences.edit().putInt("MaxBufferMs", maxBufferMs);
                                preferences.edit().putInt("BufferForPlaybackMs", bufferForPlaybackMs);
                                preferences.edit().putInt("BufferForPlaybackAfterRebufferMs", bufferForPlaybackAfterRebufferMs);
                            } else if (optionType == 25) {
                                Logger logger = PlayerManager.LOGGER;
                                // Later branches use MMKV encode on defaultStore rather than the
                                // SharedPreferences-style putInt used above.
                                MmkvStore.defaultStore.encode("InfoPanelTimeout", value);
                            } else if (optionType == 14) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("ClockPosition", value);
                            } else if (optionType == 3) {
                                // These choices go only into static fields of the playlist and EPG
                                // activities. Nothing in this method persists them.
                                SrcPlaylistActivity.catchupType = value;
                            } else if (optionType == 4) {
                                SrcPlaylistActivity.catchupDaysMax = value;
                            } else if (optionType == 26) {
                                XCPlaylistActivity.retryCount = value;
                            } else if (optionType == 5) {
                                EpgSourceActivity.updateFrequency = value;
                            } else if (optionType == 6) {
                                SrcPlaylistActivity.updateFrequency = value;
                            } else if (optionType == 7) {
                                // Filtering type goes to settingsStore, unlike the neighbouring
                                // branches, which use defaultStore, and also refreshes the cached
                                // static value.
                                AppSettings.cachedFilteringType = value;
                                MmkvStore.settingsStore.encode("ChannelOptionsFilteringType", value);
                            } else if (optionType == 8) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("VideoScalingFullModeByDefault_v2", value);
                            } else if (optionType == 9) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("VideoScalingWindowModeByDefault_v2", value);
                            } else if (optionType == 10) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("VideoRenderingModeByDefault", value);
                            } else if (optionType == 11) {
                                AppSettings.appLanguage = value;
                                MmkvStore.defaultStore.encode("AppLanguage", value);
                                // The language is stored and applied before the restart message
                                // string is looked up.
                                DeviceUtils.applyLanguage(optionsActivity);
                                DeviceUtils.showMessage(optionsActivity, 1, optionsActivity.getString(R.string.app_restart));
                            } else if (optionType == 12) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("VideoRewindStep", value);
                            } else if (optionType == 15) {
                                XCPlaylistActivity.pageSize = value;
                            } else if (optionType == 16) {
                                XCPlaylistActivity.requestCode = value;
                            } else if (optionType == 13) {
                                EpgSourceActivity.timeOffset = value;
                            } else if (optionType == 20) {
                                // View mode is handed to StreamUtils instead of being encoded
                                // here.
                                StreamUtils.setDefaultViewMode(value);
                            } else if (optionType == 22) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("SleepTimer", value);
                            } else if (optionType == 23) {
                                MmkvStore.defaultStore.encode("EpgLimit", value);
                            } else if (optionType == 27) {
                                int filteringType = AppSettings.cachedFilteringType;
                                MmkvStore.defaultStore.encode("AppTheme", value);
                                // Recreates the activity right after storing the theme, so the
                                // option screen is rebuilt from scratch.
                                optionsActivity.recreate();
                            }
                        }
                    }
                }
                return;
            }
            // Id 8 differs from id 7 in two ways: no clock check guards the tick, and only option
            // list 10 persists its value. Other lists just move the selection.
            case 8: {
                OptionsSelectableViewHolder optionsSelectableViewHolder = (OptionsSelectableViewHolder) this.target;
                optionsSelectableViewHolder.selectedImage.setVisibility(View.VISIBLE);
                OptionsAdapter optionsAdapter = optionsSelectableViewHolder.adapter;
                if (optionsAdapter.selectedPosition != optionsSelectableViewHolder.getPosition()) {
                    optionsAdapter.notifyItemChanged(optionsAdapter.selectedPosition);
                    int position = optionsSelectableViewHolder.getPosition();
                    optionsAdapter.selectedPosition = position;
                    optionsAdapter.pendingId = Integer.MIN_VALUE;
                    OptionItem optionItem = null;
                    // As with id 7, a -1 position leaves optionItem null and skips the save.
                    if (position > -1) {
                        optionItem = (OptionItem) optionsAdapter.items.get(position);
                    }
                    if (optionItem != null) {
                        int value = (int) optionItem.code;
                        if (optionsAdapter.optionsId == 10) {
                            int filteringType = AppSettings.cachedFilteringType;
                            MmkvStore.defaultStore.encode("VideoRenderingModeByDefault", value);
                        }
                    }
                }
                return;
            }
            case 9: {
                ParentalControlActivity parentalControlActivity = (ParentalControlActivity) this.target;
                parentalControlActivity.onBackPressed();
                return;
            }
            // Id 10 resets the screen size adjustment.
            case 10: {
                ScreenSizeActivity screenSizeActivity = (ScreenSizeActivity) this.target;
                // Moves the container back by the negated offsets. For example, offsets of 12 and
                // -8 move it by -12 and +8, back to where it started.
                DeviceUtils.offsetLayout((ConstraintLayout) screenSizeActivity.binding.container,
                        -screenSizeActivity.widthOffset, -screenSizeActivity.heightOffset);
                // The offsets are zeroed only after the move; doing it first would shift the
                // container by zero.
                screenSizeActivity.widthOffset = 0;
                screenSizeActivity.heightOffset = 0;
                ((ConstraintLayout) screenSizeActivity.binding.container).setBackgroundColor(0);
                return;
            }
            case 11: {
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Logger logger = SettingsActivity.logger;
                settingsActivity.onBackPressed();
                return;
            }
            case 12: {
                BackupActivity backupActivity = (BackupActivity) this.target;
                Logger logger = BackupActivity.LOGGER;
                backupActivity.onBackPressed();
                return;
            }
            // Id 13 handles the channel side panel's reload button.
            case 13: {
                ChannelSidePanel channelSidePanel = (ChannelSidePanel) this.target;
                // The button spins only when a channel is shown and a player exists; otherwise the
                // click does nothing.
                if (channelSidePanel.currentChannel != null && PlayerManager.player != null) {
                    ((ImageButton) channelSidePanel.binding.reloadButton).animate()
                            .rotation(((ImageButton) channelSidePanel.binding.reloadButton).getRotation() + 360.0f)
                            .withEndAction(new PanelEndAction(channelSidePanel, 1)).start();
                }
                return;
            }
            // Any id not matched above, negatives included, treats the target as an
            // ItemsDialogFragment and dismisses it.
            default:
                ((ItemsDialogFragment) this.target).dismiss();
                return;
        }
    }
}

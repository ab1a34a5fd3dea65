/*
 * Routes a list-row click to one of many screens, chosen by the integer type given at
 * construction. In each branch, owner is cast to the class that type expects, so a mismatched pair
 * throws ClassCastException on the first click. Each branch reads the clicked row from the owner's
 * adapter or list, then plays a stream, opens a dialog or activity, toggles a stored preference,
 * or drives the consent flow. Static fields such as StreamUtils.currentChannel,
 * StreamUtils.lastTitle, PlayerManager.player and AppSettings.settingsReady carry choices between
 * screens. Any type outside 0 to 10 falls to the default branch, which expects an
 * ItemsDialogFragment.
 */
package app.ui.guide;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.internal.consent_sdk.u1427u2cau2c6;

import com.apex.io.R;
import com.google.android.gms.internal.consent_sdk.u1427u2bcu2d1;
import com.google.android.gms.internal.consent_sdk.u2bcu1427;
import com.google.android.gms.internal.consent_sdk.u2bcu2b9u2be;
import com.google.android.gms.internal.consent_sdk.u2beu2e1u2c0;
import com.google.android.gms.internal.consent_sdk.u2c1u2cbu2bc;
import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;
import com.google.android.gms.internal.consent_sdk.u2c9u1d54u2ce;
import com.google.android.gms.internal.consent_sdk.u2cbu2b9u2bb;
import com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf;
import com.google.android.gms.internal.measurement.u2bfu2cbu2cc;
import com.google.android.gms.internal.measurement.u2d1u2cau2be;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;
import com.fenvivan.fenvivan.settings.HelpActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

import app.callbacks.CustomDialogFragment;
import app.callbacks.PlaylistDialogFragment;
import app.callbacks.TranslationDetailsDialog;

import compat.ApiCompat;
import app.ui2.ConsentFormListener;
import app.ui2.ConsentManager;
import app.ui2.ParentalControlDialog;
import app.ui2.PrefsHolder;

import app.settings.list.FragmentCallback;
import app.settings.list.SettingsItem;

import app.channel.sheet.EpisodeListFragment;
import app.channel.sheet.XcSeriesEpisodesFragment;

import app.archive.ArchiveFragment;
import app.dialogs.ChannelOptions;
import app.channellist.ChannelListPopup;
import app.channeldetails.observers.ChannelSidePanel;
import app.epg.EpgProgram;
import app.globalsearch.SearchFragment;
import app.groups.GroupBuilder;
import androidx.media3.exoplayer.source.MediaSource;
import app.pip.PipCompat;
import app.popup.ItemsDialogFragment;
import app.popup.PopupItem;
import app.popup.PopupItemAdapter;
import lockscreen.LockScreenBinding;
import app.updater.CancelFragment;

/**
 * The listener holds no mutable state of its own; the owner and type pair, fixed when it is built,
 * decides what every click does.
 */
public final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    /**
     * Selects the branch: 0 program guide, 1 channel options, 2 data deletion, 3 help, 4 backup, 5
     * archive, 6 and 7 series episodes, 8 channel details list, 9 side panel, 10 channel list
     * popup, any other value the popup items dialog.
     */
    public final int type;
    /**
     * Typed as Object because each branch needs a different class; the caller must pass the
     * instance that matches type.
     */
    public final Object owner;

    public ItemClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Position i indexes the owner's own data in every branch; the row id j is used only when case
     * 1 forwards the click.
     */
    @Override
    public final void onItemClick(android.widget.AdapterView adapterView, android.view.View view, int i, long j) {
        // Used only by case 2, where it holds the dialog tag for the matched deletion item; null
        // means no dialog is shown.
        String currentBackup;
        switch (this.type) {
            case 0:
                ProgramGuideFragment fragment = (ProgramGuideFragment) this.owner;
                EpgProgram broadcast = (EpgProgram) fragment.adapter.getItem(i);
                // A null program or a fragment with no activity gets an error toast here, before
                // any field of either is read.
                if (broadcast == null || fragment.activity == null) {
                    DeviceUtils.showToast(view.getContext(), 0, fragment.getString(R.string.source_unexpected_error));
                    return;
                }
                // Together with hasPassed below, this flag splits programs into playable ones
                // (ended or in range) and all others, which only open a details dialog.
                boolean isTimeshifted = StreamUtils.isWithinTimeRange(broadcast.broadcastStart, broadcast.broadcastEnd);
                Activity activity = fragment.activity;
                // The two activity checks run in sequence, and an activity can be only one of the
                // two classes, so at most one block acts on a click.
                if (activity instanceof ChannelDetailsActivity) {
                    ChannelDetailsActivity detailsActivity = (ChannelDetailsActivity) activity;
                    if (StreamUtils.hasPassed(broadcast.broadcastEnd) || isTimeshifted) {
                        // broadcasts older than one day are premium only
                        if (fragment.archiveMode && DeviceUtils.getCurrentTime() - 86400 > broadcast.broadcastStart) {
                            DeviceUtils.showToast(fragment.activity, 0, fragment.getString(R.string.available_only_in_premium));
                            return;
                        }
                        // The channel takes the program's title, description and times before
                        // playback, so the play call receives a channel already describing this
                        // program.
                        fragment.channel.setBroadcastName(DeviceUtils.formatText(broadcast.broadcastTitle));
                        fragment.channel.setBroadcastDescription(DeviceUtils.formatText(broadcast.broadcastDescription));
                        fragment.channel.setBroadcastStart(broadcast.broadcastStart);
                        fragment.channel.setBroadcastEnd(broadcast.broadcastEnd);
                        // Duration is end minus start, e.g. start 1000 and end 4600 give 3600; the
                        // int cast truncates a difference beyond int range.
                        fragment.channel.setBroadcastDurationInSeconds((int) (broadcast.broadcastEnd - broadcast.broadcastStart));
                        // An ended program, or any program when catchup is off, plays at once; a
                        // program in range with catchup available opens PlaylistDialogFragment on
                        // the fragment instead.
                        if (!isTimeshifted || !fragment.catchupAvailable) {
                            detailsActivity.playChannel(fragment.channel, fragment.group, fragment.catchupAvailable, false);
                            // The channel dialog is dismissed only after playChannel has been
                            // called.
                            detailsActivity.channelAdapterHolder.dismissDialog(false, false);
                        } else {
                            new PlaylistDialogFragment(fragment).show(fragment.getParentFragmentManager(), null);
                        }
                    } else if (detailsActivity.isDialogShowing) {
                    } else {
                        // The flag is set before the dialog is shown, so a second click while it
                        // is still true falls into the empty branch above and does nothing.
                        detailsActivity.isDialogShowing = true;
                        // Controls are set with 0f and the info panel timeout before the details
                        // dialog opens.
                        detailsActivity.setControlsVisibility(0f, PlayerManager.getInfoPanelTimeout(), false);
                        TranslationDetailsDialog.newInstance(broadcast.broadcastTitle, broadcast.broadcastDescription, new ChannelDetailsDismissListener(detailsActivity, 0)).show(fragment.getChildFragmentManager(), null);
                    }
                }
                Activity activity2 = fragment.activity;
                if (activity2 instanceof ChannelListActivity) {
                    // Same decision as the details path, but this activity cannot play in place,
                    // so playback is handed to a new ChannelDetailsActivity.
                    ChannelListActivity listActivity = (ChannelListActivity) activity2;
                    if (StreamUtils.hasPassed(broadcast.broadcastEnd) || isTimeshifted) {
                        // Same one-day premium limit as in the details path. For example, with the
                        // current time at 200000 and a start of 100000, 200000 - 86400 = 113600 is
                        // greater, so the click is refused.
                        if (fragment.archiveMode && DeviceUtils.getCurrentTime() - 86400 > broadcast.broadcastStart) {
                            DeviceUtils.showToast(fragment.activity, 0, fragment.getString(R.string.available_only_in_premium));
                            return;
                        }
                        fragment.channel.setBroadcastName(DeviceUtils.formatText(broadcast.broadcastTitle));
                        fragment.channel.setBroadcastDescription(DeviceUtils.formatText(broadcast.broadcastDescription));
                        fragment.channel.setBroadcastStart(broadcast.broadcastStart);
                        fragment.channel.setBroadcastEnd(broadcast.broadcastEnd);
                        fragment.channel.setBroadcastDurationInSeconds((int) (broadcast.broadcastEnd - broadcast.broadcastStart));
                        if (!isTimeshifted || !fragment.catchupAvailable) {
                            // The catchup flag travels on the channel here, where the details path
                            // passes it as a playChannel argument.
                            fragment.channel.setLoadCatchupBroadcast(fragment.catchupAvailable);
                            // Written before startActivity, so the static field already holds this
                            // channel when the new activity is created.
                            StreamUtils.currentChannel = fragment.channel;
                            listActivity.startActivity(new Intent(listActivity, ChannelDetailsActivity.class));
                        } else {
                            new PlaylistDialogFragment(fragment).show(fragment.getParentFragmentManager(), null);
                        }
                    } else if (listActivity.pendingSearch) {
                    } else {
                        // Plays the same guard role as isDialogShowing: it is set before showing,
                        // and while it is true, repeated clicks are ignored.
                        listActivity.pendingSearch = true;
                        TranslationDetailsDialog.newInstance(broadcast.broadcastTitle, broadcast.broadcastDescription, new ChannelListDismissListener(listActivity, 0)).show(fragment.getChildFragmentManager(), null);
                    }
                }
                break;
            case 1:
                ChannelOptions options = (ChannelOptions) this.owner;
                // Forwards all four click arguments unchanged, then closes the options dialog, so
                // the inner listener runs while the dialog is still open.
                options.itemListener.onItemClick(adapterView, view, i, j);
                options.dismissDialog(false, false);
                break;
            case 2:
                DataDeletionActivity dataDeletionActivity = (DataDeletionActivity) this.owner;
                // Rows are matched by their displayed title against string resources, so matching
                // follows the current locale's strings; a null title skips everything.
                String key = ((SettingsItem) dataDeletionActivity.settingsItems.get(i)).title;
                if (key != null) {
                    if (key.equals(dataDeletionActivity.getString(R.string.item_delete_epg_database))) {
                        currentBackup = "epg_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_minutes_watched))) {
                        currentBackup = "minutes_watched_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_manual_sort_ids))) {
                        currentBackup = "manual_sort_ids_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_manual_sort_group_ids))) {
                        currentBackup = "manual_sort_group_ids_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_series_watched))) {
                        currentBackup = "series_watched_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_recently_watched))) {
                        currentBackup = "recently_watched_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_video_resume))) {
                        currentBackup = "video_resume_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_video_scaling_modes))) {
                        currentBackup = "video_scaling_modes_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_renderer_modes))) {
                        currentBackup = "renderer_modes_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_group_name_aliases))) {
                        currentBackup = "group_name_aliases_delete_tag";
                    } else if (key.equals(dataDeletionActivity.getString(R.string.item_delete_all_video_name_aliases))) {
                        currentBackup = "video_name_aliases_delete_tag";
                    } else {
                        // A title matching none of the deletion items leaves the tag null, so
                        // nothing is shown.
                        currentBackup = null;
                    }
                    if (currentBackup != null) {
                        // CustomDialogFragment gets the same arguments for every item; only the
                        // show() tag tells the deletion kinds apart.
                        new CustomDialogFragment(dataDeletionActivity, false, 2, true, null).show(dataDeletionActivity.getSupportFragmentManager(), currentBackup);
                        break;
                    }
                }
                break;
            case 3:
                HelpActivity helpActivity = (HelpActivity) this.owner;
                String key2 = ((SettingsItem) helpActivity.settingsItems.get(i)).title;
                // A null title returns before the action is logged.
                if (key2 == null) {
                    return;
                }
                // Logged once for any non-null title, before the title is matched.
                DeviceUtils.logAction(helpActivity);
                // Each title check below is a separate if rather than else-if, so every check is
                // evaluated in turn for the same title.
                if (key2.equals(helpActivity.getString(R.string.item_contact_us))) {
                    try {
                        // SENDTO with a bare mailto: URI restricts matching apps to email clients;
                        // the recipient goes in the EXTRA_EMAIL array.
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{helpActivity.supportEmail});
                        intent.putExtra("android.intent.extra.SUBJECT", helpActivity.getString(R.string.app_name) + " " + helpActivity.getString(R.string.app_support));
                        // When no email client is available, a long toast shows the support
                        // address instead of starting the intent.
                        if (DeviceUtils.isEmailUnavailable(helpActivity)) {
                            DeviceUtils.showToast(helpActivity, 1, helpActivity.getString(R.string.email_client_not_available_sent_to, helpActivity.supportEmail));
                        } else {
                            helpActivity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any failure while building or starting the intent is logged at WARNING
                        // and gets the same address toast.
                        HelpActivity.logger.log(Level.WARNING, e.getMessage(), (Throwable) e);
                        DeviceUtils.showToast(helpActivity, 1, helpActivity.getString(R.string.email_client_not_available_sent_to, helpActivity.supportEmail));
                    }
                }
                if (key2.equals(helpActivity.getString(R.string.item_our_website))) {
                    // Each page item maps to a fixed number passed to openPage: 1 to 4, in the
                    // order checked.
                    helpActivity.openPage(1);
                }
                if (key2.equals(helpActivity.getString(R.string.item_privacy_policy))) {
                    helpActivity.openPage(2);
                }
                if (key2.equals(helpActivity.getString(R.string.item_terms_of_service))) {
                    helpActivity.openPage(3);
                }
                if (key2.equals(helpActivity.getString(R.string.billing_premium_version))) {
                    helpActivity.openPage(4);
                }
                if (key2.equals(helpActivity.getString(R.string.item_privacy_options))) {
                    ConsentManager consent = ConsentManager.getInstance();
                    // The consent flow is skipped entirely when the activity is finishing.
                    if (!helpActivity.isFinishing()) {
                        ConsentFormListener formListener = new ConsentFormListener(consent, helpActivity);
                        // Both consentController and consentInfo are read from
                        // u2cbu2ccu2bf.ʳʾ(helpActivity), through its ˆיʾ and ˏˆˉ members
                        // respectively.
                        u2bcu1427 consentController = (u2bcu1427) ((u1427u2bcu2d1) u2cbu2ccu2bf.ʳʾ(helpActivity).ˆיʾ).zzb();
                        u2beu2e1u2c0.ʳˋˑ();
                        u2c8u2c6u2c7 consentInfo = (u2c8u2c6u2c7) ((u1427u2bcu2d1) u2cbu2ccu2bf.ʳʾ(helpActivity).ˏˆˉ).zzb();
                        // With no consentInfo, a u2c1u2cbu2bc built from formListener and status 0
                        // is posted, and nothing else happens.
                        if (consentInfo == null) {
                            u2beu2e1u2c0.ʳˋˑ.post(new u2c1u2cbu2bc(formListener, 0));
                        } else {
                            int i2 = 1;
                            // Outcome by case: status 2 when ʲʴʾ() returns 2; status 3 when no
                            // consentForm is stored; otherwise the form is used; status 1 when
                            // ʾˁʴ.ʾˁʴ is empty and ʲʴʾ() is not 2.
                            if (consentInfo.ʾˁʴ.ʾˁʴ.get() != null || consentInfo.ʲʴʾ() == 2) {
                                if (consentInfo.ʲʴʾ() == 2) {
                                    u2beu2e1u2c0.ʳˋˑ.post(new u2c1u2cbu2bc(formListener, 2));
                                } else {
                                    u2c9u1d54u2ce consentForm = (u2c9u1d54u2ce) consentController.ᵔʻˏ.get();
                                    if (consentForm == null) {
                                        u2beu2e1u2c0.ʳˋˑ.post(new u2c1u2cbu2bc(formListener, 3));
                                    } else {
                                        // The form gets the activity and listener first; then
                                        // u2cbu2b9u2bb with the constant i2 of 1 runs on
                                        // consentController's ʲʴʾ executor.
                                        consentForm.ʳˋˑ(helpActivity, formListener);
                                        consentController.ʲʴʾ.execute(new u2cbu2b9u2bb(consentController, i2));
                                    }
                                }
                            } else {
                                // Status 1 is posted before the retry block, so it is posted
                                // whether or not the retry runs.
                                u2beu2e1u2c0.ʳˋˑ.post(new u2c1u2cbu2bc(formListener, 1));
                                // retries the consent info request unless one is already running
                                retryRequest:
                                {
                                    // The retry is considered only when ˆיʾ() is true; the
                                    // in-progress flag ˏˆˉ is then read under a lock on
                                    // consentInfo.ˆיʾ.
                                    if (consentInfo.ˆיʾ()) {
                                        boolean retryInProgress;
                                        synchronized (consentInfo.ˆיʾ) {
                                            retryInProgress = consentInfo.ˏˆˉ;
                                        }
                                        if (!retryInProgress) {
                                            // ᵔʻˏ(true) is called before the work is submitted to
                                            // the executor held in consentServices.ʾˁʴ.
                                            consentInfo.ᵔʻˏ(true);
                                            u2cbu2ccu2bf consentServices = consentInfo.ʲʴʾ;
                                            Object sessionCallback = consentInfo.ʽˇʾ;
                                            u2bcu2b9u2be consentUpdateListener = new u2bcu2b9u2be(consentInfo);
                                            u2bcu2b9u2be consentUpdateListener2 = new u2bcu2b9u2be(consentInfo);
                                            ((Executor) consentServices.ʾˁʴ).execute(new u1427u2cau2c6(consentServices, helpActivity, sessionCallback, consentUpdateListener, consentUpdateListener2));
                                            // Leaving the labelled block here skips the statement
                                            // after it, which runs only when no retry was
                                            // submitted.
                                            break retryRequest;
                                        }
                                    }
                                    new StringBuilder().append("Retry request is not executed. consentInfoUpdateHasBeenCalled=").append(consentInfo.ˆיʾ()).append(", retryRequestIsInProgress=").append(consentInfo.ˊʾˌ());
                                }
                            }
                        }
                    }
                }
                if (key2.equals(helpActivity.getString(R.string.item_statistics))) {
                    // The switch lives inside the clicked row's view; if the row has none, the
                    // method returns and no later title check runs.
                    SwitchMaterial aSwitch = (SwitchMaterial) view.findViewById(R.id.list_switch_item);
                    if (aSwitch == null) {
                        return;
                    }
                    aSwitch.setChecked(!aSwitch.isChecked());
                    // The stored value is read back from the switch after toggling, so storage
                    // matches what the switch shows.
                    PrefsHolder.storage.encode("AnonymousStatistics", aSwitch.isChecked());
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(helpActivity);
                    boolean isChecked = aSwitch.isChecked();
                    u2d1u2cau2be engine = firebaseAnalytics.ʳˋˑ;
                    // The same checked value, boxed as a Boolean in a u2bfu2cbu2cc, is passed to
                    // engine.ʾˁʴ.
                    engine.ʾˁʴ(new u2bfu2cbu2cc(engine, Boolean.valueOf(isChecked)));
                }
                if (key2.equals(helpActivity.getString(R.string.app_update_notification_enable))) {
                    SwitchMaterial aSwitch2 = (SwitchMaterial) view.findViewById(R.id.list_switch_item);
                    if (aSwitch2 == null) {
                        return;
                    }
                    aSwitch2.setChecked(!aSwitch2.isChecked());
                    // Same toggle pattern as the statistics row, stored under a different key.
                    PrefsHolder.storage.encode("EnableUpdateNotifications", aSwitch2.isChecked());
                }
                // checkForUpdate runs only for the update-check title, because && short-circuits;
                // a false result shows the not-available toast.
                if (key2.equals(helpActivity.getString(R.string.app_update_check)) && !CancelFragment.checkForUpdate(helpActivity, true)) {
                    DeviceUtils.showToast(helpActivity, 0, helpActivity.getString(R.string.app_update_not_available));
                    break;
                }
                break;
            case 4:
                BackupActivity backupActivity = (BackupActivity) this.owner;
                String key3 = ((SettingsItem) backupActivity.settingsItems.get(i)).title;
                if (key3 != null) {
                    // True when parental control is on and no valid password session exists; in
                    // that case the action waits behind ParentalControlDialog instead of running
                    // at once.
                    boolean hasValidParentalAccess = AppSettings.isParentalControlActive() && !StreamUtils.isParentalPasswordSessionValid();
                    if (!hasValidParentalAccess) {
                        backupActivity.handleItemAction(key3);
                    } else {
                        FragmentManager fragmentManager = backupActivity.getSupportFragmentManager();
                        new ParentalControlDialog(0).show(fragmentManager, "parental_control_tag");
                        // Registered after show with recursive set to false, so only fragments
                        // directly in this manager are reported; the callback carries key3 and the
                        // manager.
                        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentCallback(backupActivity, key3, fragmentManager, 2), false);
                    }
                }
                break;
            case 5:
                ArchiveFragment fragment4 = (ArchiveFragment) this.owner;
                EpgProgram epgProgram = (EpgProgram) fragment4.adapter.getItem(i);
                // A null program gets the error toast and nothing else.
                if (epgProgram == null) {
                    DeviceUtils.showToast(fragment4.channelActivity, 0, fragment4.getString(R.string.source_unexpected_error));
                    return;
                }
                ChannelDetailsActivity channelActivity = fragment4.channelActivity;
                // Archive playback needs both the activity and the shared static player; if either
                // is missing, the click is ignored silently.
                if (channelActivity != null && PlayerManager.player != null) {
                    long j2 = epgProgram.broadcastStart;
                    long j3 = epgProgram.broadcastEnd;
                    // The one-day premium limit applies here only when the activity's
                    // archiveLimited flag is set.
                    if (channelActivity.archiveLimited && DeviceUtils.getCurrentTime() - 86400 > j2) {
                        DeviceUtils.showToast(fragment4.channelActivity, 0, fragment4.getString(R.string.available_only_in_premium));
                        return;
                    }
                    // The player is set up, and the start time and cast flag are updated, before
                    // the new source is built.
                    fragment4.channelActivity.setupPlayer(1, true);
                    fragment4.channelActivity.broadcastStartTime = j2;
                    fragment4.channelActivity.isCastPending = false;
                    Channel channel = StreamUtils.getCurrentChannel();
                    // The catchup URI is built from the current channel's catchup type, the
                    // program's start and end, the live source and the catchup source.
                    MediaSource mediaItem = fragment4.channelActivity.createMediaSource(true, StreamUtils.buildStreamUri(channel.getCatchupType(), j2, j3, channel.getSource(), channel.getCatchupSource()));
                    // Under ExoPlayer rules, prepare must follow setMediaSource for the new item
                    // to load.
                    PlayerManager.player.setMediaSource(mediaItem);
                    PlayerManager.player.prepare();
                    // The activity is told which row was chosen, then the list scrolls that row to
                    // the top.
                    fragment4.channelActivity.onBroadcastSelected(i);
                    ((ListView) fragment4.binding.listArchive).smoothScrollToPositionFromTop(i, 0);
                    return;
                }
                return;
            case 6:
                XcSeriesEpisodesFragment xcSeriesEpisodesFragment = (XcSeriesEpisodesFragment) this.owner;
                // All logic for this type lives in playEpisode; only the position is passed.
                xcSeriesEpisodesFragment.playEpisode(i);
                break;
            case 7:
                EpisodeListFragment episodeListFragment = (EpisodeListFragment) this.owner;
                List list = episodeListFragment.adapter.items;
                // A null item list is replaced by an empty one before the row is read by position.
                if (list == null) {
                    list = new ArrayList();
                }
                // Each row is a Set of SeriesEpisode.
                Set<SeriesEpisode> set = (Set) list.get(i);
                // Holds the season taken from the set's first element by iteration order; it stays
                // 0 when the set is null or empty.
                int iterator = 0;
                if (set != null) {
                    Iterator<SeriesEpisode> it = set.iterator();
                    if (it.hasNext()) {
                        iterator = it.next().getSeason();
                    }
                }
                // The season is set on a copy built through toBuilder, so the fragment's own
                // channel keeps its season.
                Channel clone = episodeListFragment.channel.toBuilder().build();
                clone.setXcSeriesSeason(iterator);
                Activity parentActivity = episodeListFragment.getActivity();
                // Only under a live ChannelListActivity is the source replaced by the series id as
                // a decimal string, e.g. id 42 becomes "42". That value is also copied to the
                // original channel.
                if (parentActivity != null && !parentActivity.isFinishing() && (parentActivity instanceof ChannelListActivity)) {
                    clone.setSource(Integer.toString(clone.getXcSeriesId()));
                    episodeListFragment.channel.setSource(clone.getSource());
                }
                episodeListFragment.openEpisodeFragment(clone, episodeListFragment.group);
                break;
            case 8:
                ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) this.owner;
                Channel channel2 = (Channel) adapterView.getItemAtPosition(i);
                // Channels flagged to force the favourites or all-channels group get a fixed group
                // name instead of their own group name.
                String groupName = channel2.isForceOpenFavouritesGroup() ? "televizo-fav" : channel2.isForceOpenAllChannelsGroup() ? "televizo-all" : channel2.getGroupName();
                // The group is a copy of the current group with only its name replaced.
                GroupBuilder builder = StreamUtils.getCurrentGroup().toBuilder();
                builder.setName(groupName);
                Group group = builder.build();
                // Item type 2 is not played; it is shown in details with season -101.
                if (channel2.getItemType() == 2) {
                    channel2.setXcSeriesSeason(-101);
                    channelDetailsActivity.showChannelDetails(channel2, group);
                    return;
                }
                // Other items play with catchup off, then the channel list is reloaded with null.
                channelDetailsActivity.playChannel(channel2, group, false, false);
                channelDetailsActivity.loadChannelList(null);
                break;
            case 9:
                ChannelSidePanel channelSidePanel = (ChannelSidePanel) this.owner;
                if (channelSidePanel.activity != null) {
                    // Row 0 restarts playback; any other row is looked up through getProgram, and
                    // a null program does nothing.
                    if (i == 0) {
                        channelSidePanel.activity.setupPlayer(1, true);
                        channelSidePanel.activity.startPlayback(true);
                        return;
                    }
                    EpgProgram program = channelSidePanel.getProgram(i);
                    if (program != null) {
                        // The stream chooser receives the program's start, title and description,
                        // with 0 and false as the other arguments.
                        channelSidePanel.activity.showStreamChooser(program.broadcastStart, 0, false, program.broadcastTitle, program.broadcastDescription);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                ChannelListPopup channelListPopup = (ChannelListPopup) this.owner;
                // The click is ignored until both the adapter and the views exist.
                if (channelListPopup.listAdapter == null || channelListPopup.views == null) {
                    return;
                }
                // The position indexes the filtered list, so it matches the rows shown after a
                // search.
                Channel channel3 = (Channel) channelListPopup.listAdapter.getFilteredChannels().get(i);
                if (channel3 != null) {
                    SearchView searchView = channelListPopup.searchView;
                    if (searchView != null) {
                        // The current query is saved in a static field before navigating away.
                        StreamUtils.lastTitle = searchView.getQuery();
                    }
                    // Item type 2 opens the season fragment and keeps the popup open; other items
                    // play in the activity and close the popup.
                    if (channel3.getItemType() == 2) {
                        channelListPopup.showChannelFragment(channel3, "fragment-season");
                        break;
                    } else {
                        channelListPopup.activity.playChannel(channel3, channelListPopup.currentGroup, false, false);
                        channelListPopup.dismissDialog(false, false);
                        break;
                    }
                } else {
                    return;
                }
            default:
                ItemsDialogFragment itemsDialogFragment = (ItemsDialogFragment) this.owner;
                // With no adapter on the list, the click does nothing.
                if (((ListView) itemsDialogFragment.views.itemList).getAdapter() != null) {
                    List<PopupItem> list2 = ((PopupItemAdapter) ((ListView) itemsDialogFragment.views.itemList).getAdapter()).items;
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                    }
                    PopupItem popupItem = list2.get(i);
                    // Dimmed items show the premium toast and leave the dialog open.
                    if (popupItem.dimmed) {
                        DeviceUtils.showToast(view.getContext(), 0, itemsDialogFragment.getString(R.string.available_only_in_premium));
                        return;
                    }
                    // The dialog is dismissed before any action runs; an itemId outside 1 to 8 is
                    // dismissed with no action.
                    itemsDialogFragment.dismissDialog(false, false);
                    ChannelDetailsActivity channelDetailsActivity2 = itemsDialogFragment.channelActivity;
                    int i3 = popupItem.itemId;
                    switch (i3) {
                        case 1:
                            // isCatchupInProgress is set before the search opens, so repeated
                            // clicks while it is true do not stack a second SearchFragment.
                            if (!channelDetailsActivity2.isFinishing() && !channelDetailsActivity2.isCatchupInProgress) {
                                channelDetailsActivity2.isCatchupInProgress = true;
                                channelDetailsActivity2.setControlsVisibility(0f, channelDetailsActivity2.currentPlaybackMode, false);
                                ChannelDetailsDismissListener listener3 = new ChannelDetailsDismissListener(channelDetailsActivity2, 8);
                                SearchFragment searchFragment = new SearchFragment();
                                searchFragment.listener = listener3;
                                searchFragment.show(channelDetailsActivity2.getSupportFragmentManager(), null);
                                break;
                            }
                            break;
                        case 2:
                            // Item 2 opens details with no channel or group; item 3 passes the
                            // current channel.
                            channelDetailsActivity2.showChannelDetails(null, null);
                            break;
                        case 3:
                            channelDetailsActivity2.showChannelDetails(StreamUtils.getCurrentChannel(), null);
                            break;
                        case 4:
                            channelDetailsActivity2.openExternalPlayer();
                            break;
                        case 5:
                            channelDetailsActivity2.showPremiumDialog();
                            break;
                        case 6:
                            channelDetailsActivity2.fadeOutPlayer();
                            break;
                        case 7:
                            // The static flag is set before entering picture-in-picture, so while
                            // it is true, further clicks on this item do nothing.
                            if (!AppSettings.settingsReady) {
                                AppSettings.settingsReady = true;
                                channelDetailsActivity2.setOverlayVisible(true);
                                // API 26 and above use PictureInPictureParams with the player
                                // view's bounds as the source rect; these are parent-relative
                                // coordinates from getLeft, getTop, getRight and getBottom.
                                if (android.os.Build.VERSION.SDK_INT >= 26) {
                                    PictureInPictureParams.Builder builder2 = PipCompat.newBuilder();
                                    PipCompat.setSourceRect(builder2, new Rect(channelDetailsActivity2.binding2.playerView.getLeft(), channelDetailsActivity2.binding2.playerView.getTop(), channelDetailsActivity2.binding2.playerView.getRight(), channelDetailsActivity2.binding2.playerView.getBottom()));
                                    PipCompat.enterPictureInPicture(channelDetailsActivity2, builder2.build());
                                    break;
                                } else {
                                    ApiCompat.enterPictureInPicture(channelDetailsActivity2);
                                    break;
                                }
                            }
                            break;
                        case 8:
                            LockScreenBinding playerOverlay = channelDetailsActivity2.binding2.castHolder;
                            // With no cast holder binding, the method returns; otherwise the frame
                            // is made visible and callOnClick runs its attached click listener, if
                            // one is set.
                            if (playerOverlay != null) {
                                FrameLayout frameLayout = (FrameLayout) playerOverlay.frame;
                                frameLayout.setVisibility(View.VISIBLE);
                                frameLayout.callOnClick();
                                break;
                            } else {
                                return;
                            }
                    }
                }
                break;
        }
    }
}

/*
 * Builds a full-screen list of the player's audio, video or text tracks (Media3 track types 1, 2
 * and 3) so the user can pick one. The static create method reads the shared player, track
 * selector and current overrides from PlayerManager, and fills trackItems with MediaTrack entries.
 * onCreateDialog then inflates the layout, hands those items to an OptionsAdapter, and marks and
 * scrolls to the entry that matches the overrides. create must therefore run before the dialog is
 * built, and binding is only usable between onCreateDialog and onDestroyView.
 * countSelectableTracks walks the same mapped track info to count the choices and, for text, may
 * switch the text renderer off.
 */
package app.track;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.u2c1u5d9u2c0;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ListIterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;


import app.globalsearch.PopupDialog;

import app.util.DeviceUtils;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.PlayerManager;




import app.bridge.ComponentHolder;
import app.ui2.PrefsHolder;
import app.ui2.ScreenFragment;
import app.ui.decor.ListDividerDecoration;

public class TrackSelectionDialog extends ScreenFragment {
    public static final Logger logger = Logger.getLogger(TrackSelectionDialog.class.getName());
    public static final Pattern numberPattern = Pattern.compile("(\\d+)");
    public ComponentHolder binding;
    public PopupDialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    /**
     * Holds MediaTrack entries in display order; for video and text the first entry is the auto or
     * off choice, identified by its fullTrackId instead of a group/track pair.
     */
    public ArrayList trackItems;
    /**
     * Overrides taken from the player's track selection parameters in create; null when there was
     * no player, and read once in onCreateDialog to find the current choice.
     */
    public java.util.Map<TrackGroup, TrackSelectionOverride> trackOverrides;
    /**
     * Media3 track type shown by this dialog: 1 audio, 2 video, 3 text, matching the titles and
     * empty-list messages chosen in onCreateDialog.
     */
    public int trackType;

    /**
     * Always returns a dialog; when the player, selector or mapped track info is missing,
     * trackItems stays empty and onCreateDialog then reports an empty list.
     */
    public static TrackSelectionDialog create(Context context, int trackType, DialogInterface.OnDismissListener dialogInterfaceOnDismissListener) {
        MappingTrackSelector.MappedTrackInfo iMappedTrackInfo;
        TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
        trackSelectionDialog.dismissListener = dialogInterfaceOnDismissListener;
        trackSelectionDialog.trackItems = new ArrayList();
        trackSelectionDialog.trackType = trackType;
        ExoPlayer realPlayer = PlayerManager.player;
        trackSelectionDialog.player = realPlayer;
        DefaultTrackSelector localTrackSelector = PlayerManager.getTrackSelector();
        trackSelectionDialog.trackSelector = localTrackSelector;
        ExoPlayer playerImpl = PlayerManager.player;
        trackSelectionDialog.trackOverrides = playerImpl != null ? playerImpl.getTrackSelectionParameters().overrides : null;
        if (realPlayer == null || localTrackSelector == null) {
            iMappedTrackInfo = null;
        } else {
            iMappedTrackInfo = localTrackSelector.getCurrentMappedTrackInfo();
        }
        if (realPlayer == null || iMappedTrackInfo == null) {
            return trackSelectionDialog;
        }
        // Set once a text track without a label is shown as closed captions
        int closedCaptionGroupSelectedPosition = 0;
        // Only the first renderer that has groups and the requested type is listed, because both
        // the sort and the return sit inside that renderer's branch.
        for (int rendererIndex = 0; rendererIndex < iMappedTrackInfo.getRendererCount(); rendererIndex++) {
            TrackGroupArray trackGroups = iMappedTrackInfo.getTrackGroups(rendererIndex);
            if (trackGroups.length > 0) {
                int rendererType = trackSelectionDialog.player.getRendererType(rendererIndex);
                int i = trackSelectionDialog.trackType;
                if (rendererType == i) {
                    // Text lists start with an off entry and video lists with an auto entry; audio
                    // lists have no leading entry.
                    if (i == 3) {
                        trackSelectionDialog.trackItems.add(new MediaTrack(rendererIndex, -1, -1, context.getString(R.string.app_turn_off_button), "RENDERER_IS_OFF", null, -1, null, -1.0f));
                    } else if (i == 2) {
                        trackSelectionDialog.trackItems.add(new MediaTrack(rendererIndex, -1, -1, context.getString(R.string.app_auto), "RENDERER_IS_ADAPTIVE", null, -1, null, -1.0f));
                    }
                    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                        TrackGroup group = trackGroups.get(groupIndex);
                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            DefaultTrackNameProvider delegate = new DefaultTrackNameProvider(context.getResources());
                            // Key of the form "group/track", for example "0/2"; onCreateDialog
                            // rebuilds the same key from the overrides to find the selected entry.
                            String fullTrackId = groupIndex + "/" + trackIndex;
                            Format format = group.getFormat(trackIndex);
                            String trackLabel = format.label;
                            int channelCount = format.channelCount;
                            String codecs = format.codecs;
                            float frameRate = format.frameRate;
                            String displayLabel;
                            // Unlabelled text tracks all show the closed captions string instead
                            // of a name built by DefaultTrackNameProvider.
                            if (trackSelectionDialog.trackType == 3 && trackLabel == null) {
                                displayLabel = context.getString(R.string.closed_captions);
                                closedCaptionGroupSelectedPosition = 1;
                            } else {
                                displayLabel = DeviceUtils.formatLabel(delegate.getTrackName(format));
                            }
                            // Format.frameRate is -1 when unknown, so only known rates are
                            // appended: a track labelled X at 25.0 fps becomes "X, 25.0 " followed
                            // by the frame-rate string.
                            if (trackSelectionDialog.trackType == 2 && frameRate > -1.0f) {
                                displayLabel = displayLabel.concat(", ").concat(String.valueOf(frameRate)).concat(" ").concat(context.getString(R.string.translation_details_framerate));
                            }
                            int trackSupport = iMappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex);
                            // Only tracks whose support is 4 or 3 (Media3 FORMAT_HANDLED or
                            // FORMAT_EXCEEDS_CAPABILITIES) are listed; the others are left out.
                            if (trackSupport == 4 || trackSupport == 3) {
                                trackSelectionDialog.trackItems.add(new MediaTrack(rendererIndex, groupIndex, trackIndex, displayLabel, fullTrackId, trackLabel, channelCount, codecs, frameRate));
                            }
                        }
                    }
                    // The leading off/auto entries (and a closed captions entry) keep their place
                    try {
                        // Video sorts from index 1 and text from index 1 or 2, while audio has no
                        // leading entry and sorts the whole list; each type uses its own
                        // comparator.
                        if (trackType == 2) {
                            Collections.sort(trackSelectionDialog.trackItems.subList(1, trackSelectionDialog.trackItems.size()), new u2c1u5d9u2c0(6));
                        } else if (trackType == 3) {
                            Collections.sort(trackSelectionDialog.trackItems.subList(closedCaptionGroupSelectedPosition != 0 ? 2 : 1, trackSelectionDialog.trackItems.size()), new u2c1u5d9u2c0(7));
                        } else {
                            Collections.sort(trackSelectionDialog.trackItems, new u2c1u5d9u2c0(8));
                        }
                        return trackSelectionDialog;
                    } catch (Exception e) {
                        logger.log(Level.WARNING, e.getMessage(), e);
                        return trackSelectionDialog;
                    }
                }
            }
        }
        return trackSelectionDialog;
    }

    /**
     * Counts the tracks a user could pick for trackType in the first renderer of that type that
     * has groups. It returns 0 when the player, selector or mapped info is missing or no such
     * renderer exists. Text tracks count only when labelled, matching create, where unlabelled
     * ones share the closed captions entry. Calling it for type 3 can change the selector's
     * parameters.
     */
    public static int countSelectableTracks(int trackType) {
        MappingTrackSelector.MappedTrackInfo iMappedTrackInfo;
        ExoPlayer player = PlayerManager.player;
        DefaultTrackSelector localTrackSelector = PlayerManager.getTrackSelector();
        if (player == null || localTrackSelector == null || (iMappedTrackInfo = localTrackSelector.getCurrentMappedTrackInfo()) == null) {
            return 0;
        }
        int count = 0;
        for (int rendererIndex = 0; rendererIndex < iMappedTrackInfo.getRendererCount(); rendererIndex++) {
            TrackGroupArray trackGroups = iMappedTrackInfo.getTrackGroups(rendererIndex);
            if (trackGroups.length > 0) {
                if (player.getRendererType(rendererIndex) == trackType) {
                    if (trackType == 3) {
                        String preferredLanguage;
                        // The preferred subtitle language is cached in
                        // AppSettings.lastPlaylistUrl, where "not_initialized" marks that the
                        // stored preference has not been read yet; it is then loaded once and
                        // cached, possibly as null.
                        if (DeviceUtils.nullToEmpty(AppSettings.lastPlaylistUrl).equals("not_initialized")) {
                            preferredLanguage = PrefsHolder.defaultStore.decodeString("PreferredSubtitleLanguage", null);
                            AppSettings.lastPlaylistUrl = preferredLanguage;
                        } else {
                            preferredLanguage = AppSettings.lastPlaylistUrl;
                        }
                        if (preferredLanguage == null) {
                            // AppSettings.pinVerified caches the SelectUndeterminedTextLanguage
                            // preference the same way, with null meaning not yet read.
                            Boolean cachedSelectUndetermined = AppSettings.pinVerified;
                            boolean selectUndetermined;
                            if (cachedSelectUndetermined == null) {
                                selectUndetermined = PrefsHolder.defaultStore.decodeBool("SelectUndeterminedTextLanguage", false);
                                AppSettings.pinVerified = selectUndetermined;
                            } else {
                                selectUndetermined = cachedSelectUndetermined;
                            }
                            // Without a preferred language the text renderer is switched off,
                            // unless the user chose a subtitle (an override of this type).
                            if (!selectUndetermined && localTrackSelector.getParameters().overrides.values().stream().noneMatch(o -> o.getType() == trackType)) {
                                // The change is made on a builder of the current parameters, so
                                // other settings are kept and only this renderer is disabled.
                                DefaultTrackSelector.Parameters.Builder parametersBuilder = localTrackSelector.buildUponParameters();
                                parametersBuilder.setRendererDisabled(rendererIndex, true);
                                parametersBuilder.clearOverridesOfType(trackType);
                                localTrackSelector.setParameters(parametersBuilder);
                            }
                        }
                    }
                    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                        TrackGroup group = trackGroups.get(groupIndex);
                        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                            int trackSupport = iMappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex);
                            // Audio and video count every handled track; text counts only labelled
                            // ones, so two labelled subtitles plus one unlabelled give 2.
                            if ((trackSupport == 4 || trackSupport == 3) && ((trackType == 3 && group.getFormat(trackIndex).label != null) || trackType == 1 || trackType == 2)) {
                                count++;
                            }
                        }
                    }
                    return count;
                }
            }
        }
        return 0;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies the layout for the new orientation and resizes the toolbar to the height
        // DeviceUtils reports for the current configuration.
        DeviceUtils.applyOrientation((ConstraintLayout) this.binding.primary, configuration.orientation);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((Toolbar) this.binding.quinary).getLayoutParams();
        int toolbarHeight = DeviceUtils.getToolbarHeight(this.dialog.getContext());
        layoutParams.height = toolbarHeight;
        ((Toolbar) this.binding.quinary).setMinimumHeight(toolbarHeight);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Code that reads binding after this point gets null.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface diDlg) {
        // The caller's listener, stored by create, is optional and runs after the fragment's own
        // handling.
        super.onDismiss(diDlg);
        DialogInterface.OnDismissListener dialogInterfaceOnDismissListener = this.dismissListener;
        if (dialogInterfaceOnDismissListener != null) {
            dialogInterfaceOnDismissListener.onDismiss(diDlg);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen ends the selection the same way as a background tap, without allowing
        // state loss.
        finishSelection(false, false);
    }

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        this.dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 1);
        PopupDialog dialog = this.dialog;
        int i = 0;
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        ComponentHolder componentHolderInflateMediaTrack = ComponentHolder.inflateMediaTrack(LayoutInflater.from(dialog.getContext()));
        this.binding = componentHolderInflateMediaTrack;
        this.dialog.setContentView((ConstraintLayout) componentHolderInflateMediaTrack.primary);
        if (this.dialog.getWindow() != null) {
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            this.dialog.getWindow().setLayout(-1, -1);
        }
        ArrayList arrayList = this.trackItems;
        // Audio and text need at least two items and video at least three. Because text and video
        // lists start with an off or auto entry, this means at least two audio tracks, one
        // subtitle track or two video tracks; a null list also counts as empty.
        if (arrayList == null || ((arrayList.size() < 2 && (this.trackType == 1 || this.trackType == 3)) || (this.trackItems.size() < 3 && this.trackType == 2))) {
            // onDismiss is called directly so the caller's listener learns of the empty list; a
            // message then names which list is empty, and the dialog is still returned.
            onDismiss(this.dialog);
            int i2 = this.trackType;
            if (i2 == 1) {
                DeviceUtils.showMessage(this.dialog.getContext(), 0, getString(R.string.audio_track_list_is_empty));
            } else if (i2 == 3) {
                DeviceUtils.showMessage(this.dialog.getContext(), 0, getString(R.string.subtitles_list_is_empty));
            } else if (i2 == 2) {
                DeviceUtils.showMessage(this.dialog.getContext(), 0, getString(R.string.video_track_list_is_empty));
            }
            return this.dialog;
        }
        DeviceUtils.applyOrientation((ConstraintLayout) this.binding.primary, getResources().getConfiguration().orientation);
        int i3 = this.trackType;
        if (i3 == 1) {
            ((Toolbar) this.binding.quinary).setTitle(getResources().getString(R.string.audio_track_title));
        } else if (i3 == 3) {
            ((Toolbar) this.binding.quinary).setTitle(getResources().getString(R.string.subtitles_title));
        } else {
            ((Toolbar) this.binding.quinary).setTitle(getResources().getString(R.string.video_track_title));
        }
        // The close icon is left out when DeviceUtils says navigation should be hidden, but the
        // navigation listener is set either way.
        if (DeviceUtils.shouldHideNavigation(this.dialog.getContext())) {
            ((Toolbar) this.binding.quinary).setNavigationIcon(null);
        } else {
            ((Toolbar) this.binding.quinary).setNavigationIcon(R.drawable.ic_24_close);
        }
        DeviceUtils.applyToolbarInsets(this.dialog.getContext(), (Toolbar) this.binding.quinary);
        ((ConstraintLayout) this.binding.primary).setOnClickListener(new DialogClickListener(this, 0));
        ((Toolbar) this.binding.quinary).setNavigationOnClickListener(new DialogClickListener(this, 1));
        ((Toolbar) this.binding.quinary).setOnMenuItemClickListener(new androidx.core.view.insets.u2c7u2cau2b3(this, 22));
        // Only the text dialog gets the settings menu.
        if (this.trackType == 3) {
            ((Toolbar) this.binding.quinary).inflateMenu(R.menu.settings_item);
        }
        ((RecyclerView) this.binding.tertiary).setLayoutManager(new LinearLayoutManager(this.dialog.getContext()));
        ((RecyclerView) this.binding.tertiary).addItemDecoration(new ListDividerDecoration(this.dialog.getContext(), 1, false));
        // The adapter gets the player and selector directly; its items and selected id are set
        // below, before refresh.
        OptionsAdapter optionsAdapter = new OptionsAdapter(this.player, this.trackSelector, this.trackType);
        ((RecyclerView) this.binding.tertiary).setAdapter(optionsAdapter);
        // Holds the fullTrackId of the entry to mark as selected, or "RENDERER_IS_OFF" or
        // "RENDERER_IS_ADAPTIVE", or null when none can be worked out.
        String rendererTwo = null;
        try {
            java.util.Map<TrackGroup, TrackSelectionOverride> trackSelectionOverrides = this.trackOverrides;
            if (trackSelectionOverrides != null && !trackSelectionOverrides.isEmpty()) {
                java.util.Iterator<TrackSelectionOverride> iterator = this.trackOverrides.values().iterator();
                int i4 = 0;
                while (iterator.hasNext()) {
                    TrackSelectionOverride trackSelectionOverride = iterator.next();
                    // Overrides for other track types are ignored.
                    if (this.trackType != trackSelectionOverride.getType()) {
                        continue;
                    }
                    for (int i5 = 0; i5 < trackSelectionOverride.mediaTrackGroup.length; i5++) {
                        // Example for text: group 0 has three tracks and trackIndices {1}. Index 0
                        // is not chosen and nothing is set yet, so the id becomes
                        // "RENDERER_IS_OFF"; index 1 builds "0/1", which replaces it if such an
                        // item exists; index 2 leaves "0/1" unchanged.
                        if (trackSelectionOverride.trackIndices.contains(i5)) {
                            // Index of the overridden group within a renderer of this track type, or -1
                            int groupIndex = -1;
                            MappingTrackSelector mappingTrackSelector = this.trackSelector;
                            MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
                            // The group's position is looked up by equality in the selector's
                            // current mapped info, in the first renderer of this type that
                            // contains it.
                            if (mappingTrackSelector != null && (mappedTrackInfo = mappingTrackSelector.getCurrentMappedTrackInfo()) != null) {
                                search:
                                for (int rendererIndex = 0; rendererIndex < mappedTrackInfo.getRendererCount(); rendererIndex++) {
                                    if (mappedTrackInfo.getRendererType(rendererIndex) == this.trackType) {
                                        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                                        for (int index = 0; index < trackGroups.length; index++) {
                                            if (trackGroups.get(index).equals(trackSelectionOverride.mediaTrackGroup)) {
                                                groupIndex = index;
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                            // When the group was not found the key starts with "-1/" and matches
                            // no listed item, so the id stays as it was.
                            String fullTrackId = groupIndex + "/" + i5;
                            for (Object item : this.trackItems) {
                                String itemTrackId = ((MediaTrack) item).fullTrackId;
                                if (itemTrackId != null && itemTrackId.equals(fullTrackId)) {
                                    rendererTwo = fullTrackId;
                                    break;
                                }
                            }
                            // i4 counts chosen track indices across all video overrides, and a
                            // second one selects the auto entry. Example: trackIndices {0, 2} on
                            // group 1 first sets "1/0", then "1/2", then "RENDERER_IS_ADAPTIVE".
                            if (this.trackType == 2 && ++i4 > 1) {
                                rendererTwo = "RENDERER_IS_ADAPTIVE";
                            }
                        } else if (this.trackType == 3 && (rendererTwo == null || rendererTwo.isEmpty())) {
                            rendererTwo = "RENDERER_IS_OFF";
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        // The adapter receives the same list object as trackItems.
        optionsAdapter.items = this.trackItems;
        optionsAdapter.selectedId = rendererTwo;
        optionsAdapter.refresh();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) this.binding.tertiary).getLayoutManager();
        if (linearLayoutManager != null) {
            ArrayList arrayList2 = optionsAdapter.items;
            if (arrayList2 != null) {
                boolean found = false;
                for (Object item : arrayList2) {
                    MediaTrack mediaTrack = (MediaTrack) item;
                    // i ends as the index of the first item whose non-empty fullTrackId equals the
                    // selected id, for example 3 when "0/1" is the fourth item.
                    if (mediaTrack.fullTrackId != null && !mediaTrack.fullTrackId.isEmpty() && mediaTrack.fullTrackId.equals(DeviceUtils.nullToEmpty(rendererTwo))) {
                        found = true;
                        break;
                    }
                    i++;
                }
                // Without a selected item the list starts at the top
                if (!found) {
                    i = 0;
                }
            }
            // The offset of 0 puts the chosen entry at the top of the visible list.
            linearLayoutManager.scrollToPositionWithOffset(i, 0);
        }
        return this.dialog;
    }

    /** Ends the selection: the dialog closes (the background tap and leaving the screen). */
    public final void finishSelection(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissDialog(allowStateLoss, fromOnDismiss);
    }
}

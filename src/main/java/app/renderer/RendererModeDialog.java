/*
 * Shows the renderer-mode chooser as a fullscreen dialog fragment. onCreateDialog builds the
 * PopupDialog and inflates the ComponentHolder root, toolbar and list. It wires both close actions
 * through DialogClickListener and fills a RendererAdapter with one Renderer per mode for the
 * current channel plus the stored selection. It then scrolls to that mode. Rotation re-applies the
 * orientation layout and toolbar height; pausing dismisses the dialog, and each dismissal is
 * forwarded to dismissListener.
 */
package app.renderer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelDetails.rendererMode.Renderer;

import java.util.ArrayList;

import app.bridge.ComponentHolder;
import app.globalsearch.PopupDialog;
import app.playback.RendererStore;
import app.ui.guide.ChannelDetailsDismissListener;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;
import app.widget.ListDivider;

public class RendererModeDialog extends ScreenFragment {

    /**
     * Set in onCreateDialog and cleared in onDestroyView; primary is the root ConstraintLayout,
     * tertiary the list and quinary the toolbar.
     */
    public ComponentHolder binding;
    public PopupDialog dialog; // fullscreen dialog
    public ChannelDetailsActivity activity;
    /**
     * Optional; when it is null, onDismiss runs only the superclass handling.
     */
    public ChannelDetailsDismissListener dismissListener;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the layout for the new orientation using the binding created in
        // onCreateDialog.
        DeviceUtils.applyOrientation((ConstraintLayout) binding.primary, newConfig.orientation);
        // The chained assignment writes the new height into the toolbar's layout params and keeps
        // the same value to set as its minimum height.
        int toolbarHeight = ((LinearLayout.LayoutParams) ((Toolbar) binding.quinary).getLayoutParams()).height =
                DeviceUtils.getToolbarHeight(dialog.getContext());
        ((Toolbar) binding.quinary).setMinimumHeight(toolbarHeight);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the inflated views once the view is destroyed; onCreateDialog
        // inflates them anew.
        this.binding = null;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Forwarded after the fragment's own dismiss handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Same call as a tap on the background, so the chooser closes whenever the fragment
        // pauses.
        dismissDialog(false, false);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Context context = requireContext();
        int theme = DeviceUtils.getDialogTheme(getContext());
        // Kept in the dialog field, which DialogClickListener action 1 uses for onBackPressed.
        this.dialog = new PopupDialog(RendererModeDialog.this, context, theme, 3);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        this.binding = ComponentHolder.inflateMediaTrack(inflater);
        dialog.setContentView((ConstraintLayout) binding.primary);
        // getWindow can return null, so the MATCH_PARENT sizing is applied only when a window
        // exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        }

        // onConfigurationChanged repeats this on rotation.
        DeviceUtils.applyOrientation((ConstraintLayout) binding.primary, getResources().getConfiguration().orientation);

        // setup template specific properties
        ((Toolbar) binding.quinary).setTitle(getResources().getString(R.string.renderer_mode_title));

        // Television devices show no close icon on the toolbar; other devices get the close
        // drawable.
        if (DeviceUtils.isTelevision(dialog.getContext())) {
            ((Toolbar) binding.quinary).setNavigationIcon(null);
        } else {
            ((Toolbar) binding.quinary).setNavigationIcon(R.drawable.ic_24_close);
        }

        DeviceUtils.applyToolbarStyle(dialog.getContext(), (Toolbar) binding.quinary);

        // set listeners
        ((ConstraintLayout) binding.primary).setOnClickListener(new DialogClickListener(this, 0));
        ((Toolbar) binding.quinary).setNavigationOnClickListener(new DialogClickListener(this, 1));

        // setup RecyclerView
        ((RecyclerView) binding.tertiary).setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        ListDivider itemDecoration = new ListDivider(dialog.getContext(), 1, false);
        ((RecyclerView) binding.tertiary).addItemDecoration(itemDecoration);

        // The adapter is attached while still empty; its data is filled below and then redrawn by
        // refresh.
        RendererAdapter adapter = new RendererAdapter(this.activity);
        ((RecyclerView) binding.tertiary).setAdapter(adapter);

        // add available rendering modes
        Channel currentChannel = StreamUtils.getCurrentChannel();
        // List order is 0 hardware, 1 prefer hardware, 8 and 9 tunneled, 10 software, 2 prefer
        // software. Each entry copies the current channel's playlist source, name, source and
        // group name. That channel and those four values must be non-null, or the call or setter
        // throws NullPointerException.
        ArrayList<Renderer> renderers = new ArrayList<>();

        // hardware
        RendererBuilder hardwareBuilder = Renderer.builder();
        hardwareBuilder.setPlaylistSource(currentChannel.getPlaylistSource());
        hardwareBuilder.setChannelName(currentChannel.getName());
        hardwareBuilder.setChannelSource(currentChannel.getSource());
        hardwareBuilder.setGroupName(currentChannel.getGroupName());
        hardwareBuilder.rendererId = 0;
        renderers.add(hardwareBuilder.build());

        // prefer hardware
        RendererBuilder preferHardwareBuilder = Renderer.builder();
        preferHardwareBuilder.setPlaylistSource(currentChannel.getPlaylistSource());
        preferHardwareBuilder.setChannelName(currentChannel.getName());
        preferHardwareBuilder.setChannelSource(currentChannel.getSource());
        preferHardwareBuilder.setGroupName(currentChannel.getGroupName());
        preferHardwareBuilder.rendererId = 1;
        renderers.add(preferHardwareBuilder.build());

        // hardware (with tunneling)
        if (DeviceUtils.isTelevision(dialog.getContext()) && !DeviceUtils.isTouchDevice(dialog.getContext())) {
            RendererBuilder hardwareTunneledBuilder = Renderer.builder();
            hardwareTunneledBuilder.setPlaylistSource(currentChannel.getPlaylistSource());
            hardwareTunneledBuilder.setChannelName(currentChannel.getName());
            hardwareTunneledBuilder.setChannelSource(currentChannel.getSource());
            hardwareTunneledBuilder.setGroupName(currentChannel.getGroupName());
            hardwareTunneledBuilder.rendererId = 8;
            renderers.add(hardwareTunneledBuilder.build());
        }

        // prefer hardware (with tunneling)
        if (DeviceUtils.isTelevision(dialog.getContext()) && !DeviceUtils.isTouchDevice(dialog.getContext())) {
            RendererBuilder preferHardwareTunneledBuilder = Renderer.builder();
            preferHardwareTunneledBuilder.setPlaylistSource(currentChannel.getPlaylistSource());
            preferHardwareTunneledBuilder.setChannelName(currentChannel.getName());
            preferHardwareTunneledBuilder.setChannelSource(currentChannel.getSource());
            preferHardwareTunneledBuilder.setGroupName(currentChannel.getGroupName());
            preferHardwareTunneledBuilder.rendererId = 9;
            renderers.add(preferHardwareTunneledBuilder.build());
        }

        // software
        RendererBuilder softwareBuilder = Renderer.builder();
        softwareBuilder.setPlaylistSource(currentChannel.getPlaylistSource());
        softwareBuilder.setChannelName(currentChannel.getName());
        softwareBuilder.setChannelSource(currentChannel.getSource());
        softwareBuilder.setGroupName(currentChannel.getGroupName());
        softwareBuilder.rendererId = 10;
        renderers.add(softwareBuilder.build());

        // prefer software
        RendererBuilder preferSoftwareBuilder = Renderer.builder();
        preferSoftwareBuilder.setPlaylistSource(currentChannel.getPlaylistSource());
        preferSoftwareBuilder.setChannelName(currentChannel.getName());
        preferSoftwareBuilder.setChannelSource(currentChannel.getSource());
        preferSoftwareBuilder.setGroupName(currentChannel.getGroupName());
        preferSoftwareBuilder.rendererId = 2;
        renderers.add(preferSoftwareBuilder.build());

        // Replaces the adapter's empty list; the channel is fetched from StreamUtils again rather
        // than reusing currentChannel.
        adapter.renderers = renderers;
        adapter.channel = StreamUtils.getCurrentChannel();
        Activity adapterActivity = adapter.activity;
        // hardwareSupported comes from isTelevision and softwareSupported from isTouchDevice. With
        // premium, they feed RendererStore here and the AppSettings fallback in the adapter.
        adapter.hardwareSupported = DeviceUtils.isTelevision(adapterActivity);
        adapter.softwareSupported = DeviceUtils.isTouchDevice(adapterActivity);
        boolean premium = adapter.premium = NativeBridge.isPremiumUser();
        adapter.selectedRendererId = RendererStore.getRendererMode(adapter.channel, adapter.hardwareSupported,
                adapter.softwareSupported, premium);
        // Called after every field is set, so the first bind already sees the selection.
        adapter.refresh();

        // scroll to the current rendering mode
        LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) binding.tertiary).getLayoutManager();
        if (layoutManager != null) {
            // Index of the first renderer whose non-null id equals the selection. On a television
            // without touch the ids run 0, 1, 8, 9, 10, 2, so selection 10 gives 4; elsewhere 0,
            // 1, 10, 2 gives 2. No match falls back to 0.
            int position = 0;
            ArrayList<Renderer> builtRenderers = adapter.renderers;
            if (builtRenderers != null) {
                boolean found = false;
                for (Renderer renderer : builtRenderers) {
                    if (renderer.getRendererId() != null && renderer.getRendererId() == adapter.selectedRendererId) {
                        found = true;
                        break;
                    }
                    position++;
                }
                if (!found) {
                    position = 0;
                }
            }
            // Offset 0 places that row at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }

        return dialog;
    }
}

package com.fenvivan.fenvivan.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;

import java.util.ArrayList;

import databinding.SettingsListBinding;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.settings.list.MoreSettingsItemClickListener;
import app.settings.list.SettingsItem;
import app.settings.list.SettingsListAdapter;
import app.ui.menu.ChannelActionListener;
import app.util.DeviceUtils;
import app.util.NativeBridge;

/**
 * The longer settings list: option pickers, player and screen switches, parental control and
 * screen size. MoreSettingsItemClickListener handles the clicks; the premium-only switches ignore
 * them while NativeBridge is unavailable.
 */
public class MoreSettingsActivity extends BaseActivity implements CheckBoxDialogCallback {

    public SettingsListBinding binding;
    public SettingsListAdapter adapter;
    public final ArrayList<SettingsItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.toolbar.setTitle(R.string.item_more_settings);
        binding.toolbar.setNavigationIcon(R.drawable.ic_24_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new ChannelActionListener(this, 5));

        boolean television = DeviceUtils.isTelevision(this);
        items.add(new SettingsItem(getString(R.string.parental_control_title), 0));
        items.add(new SettingsItem(getString(R.string.settings_sleep_timer_title), 0));
        items.add(new SettingsItem(getString(R.string.settings_groups_and_channels), 0));
        items.add(new SettingsItem(getString(R.string.channel_view_mode_by_default), 0));
        items.add(new SettingsItem(getString(R.string.settings_channel_numbers), 0));
        items.add(new SettingsItem(getString(R.string.settings_channel_filtering), 0));
        items.add(new SettingsItem(getString(R.string.settings_hide_playlist_url), 2));
        items.add(new SettingsItem(getString(R.string.item_fullscreen_at_start), 2));
        if (!television) {
            items.add(new SettingsItem(getString(R.string.item_fullscreen_at_landscape), 2));
            items.add(new SettingsItem(getString(R.string.settings_app_force_landscape_in_fullscreen_title), 2));
        }
        items.add(new SettingsItem(getString(R.string.settings_video_rewind_step), 0));
        items.add(new SettingsItem(getString(R.string.settings_video_scaling_full_mode_by_default), 0));
        items.add(new SettingsItem(getString(R.string.settings_video_scaling_window_mode_by_default), 0));
        items.add(new SettingsItem(getString(R.string.settings_video_rendering_mode_by_default), 0));
        items.add(new SettingsItem(getString(R.string.settings_buffer_size_title), 0));
        items.add(new SettingsItem(getString(R.string.item_external_player), 0));
        items.add(new SettingsItem(getString(R.string.settings_info_panel_timeout), 0));
        items.add(new SettingsItem(getString(R.string.settings_clock), 0));
        items.add(new SettingsItem(getString(R.string.settings_restart_player_on_change_mode_title), 2));
        items.add(new SettingsItem(getString(R.string.settings_show_video_buffering_icon), 2));
        items.add(new SettingsItem(getString(R.string.settings_smooth_transition_title), 2));
        items.add(new SettingsItem(getString(R.string.settings_ui_optimization_title), 2));
        if (television) {
            items.add(new SettingsItem(getString(R.string.settings_afr_title), 0));
            items.add(new SettingsItem(getString(R.string.settings_multimedia_tunneling), 2));
            items.add(new SettingsItem(getString(R.string.notification_launch_on_boot_title), 2));
        } else {
            items.add(new SettingsItem(getString(R.string.notification_background_play_title), 2));
        }
        items.add(new SettingsItem(getString(R.string.settings_app_density), 0));
        items.add(new SettingsItem(getString(R.string.settings_app_scale_density), 0));
        if (television) {
            items.add(new SettingsItem(getString(R.string.settings_app_screen_size), 0));
        }
        adapter = new SettingsListAdapter(this, items);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new MoreSettingsItemClickListener(this, NativeBridge.isAvailable()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Switches are read again on return, e.g. after the overlay permission screen.
        adapter.notifyDataSetChanged();
    }

    /** The note shown instead of the launch-on-boot switch from Android 15 on. */
    @Override
    public void bindViews(CustomDialogFragment dialog, TextView title, TextView message, CheckBox checkBox, Button button) {
        title.setText(R.string.notification_launch_on_boot_title);
        message.setText(R.string.notification_launch_on_boot_unavailable);
        checkBox.setVisibility(View.GONE);
        button.setText(R.string.app_close_button);
        button.requestFocus();
    }

    @Override
    public void onCheckBoxChanged(DialogFragment owner, CheckBox checkBox) {
        owner.dismiss();
    }
}

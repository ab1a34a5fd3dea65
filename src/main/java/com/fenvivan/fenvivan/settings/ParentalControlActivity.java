package com.fenvivan.fenvivan.settings;

import android.os.Bundle;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;

import java.util.ArrayList;

import databinding.SettingsListBinding;

import app.settings.list.MenuItemClickListener;
import app.settings.list.SettingsItem;
import app.settings.list.SettingsListAdapter;
import app.ui.menu.ChannelActionListener;

/**
 * Parental control switches: turn the control on or off, use a password (set it, or remove it
 * with the current one), hide blocked groups and channels, hide the all-channels count and ask
 * for the password at start. MenuItemClickListener with menu type 0 handles the clicks.
 */
public class ParentalControlActivity extends BaseActivity {

    public SettingsListBinding binding;
    public SettingsListAdapter adapter;
    public final ArrayList<SettingsItem> optionItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.toolbar.setTitle(R.string.parental_control_title);
        binding.toolbar.setNavigationIcon(R.drawable.ic_24_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new ChannelActionListener(this, 9));

        optionItems.add(new SettingsItem(getString(R.string.settings_enable_parental_control), 2));
        optionItems.add(new SettingsItem(getString(R.string.settings_use_password), 2));
        optionItems.add(new SettingsItem(getString(R.string.settings_hide_blocked_groups), 2));
        optionItems.add(new SettingsItem(getString(R.string.settings_hide_blocked_channels), 2));
        optionItems.add(new SettingsItem(getString(R.string.settings_hide_all_channels_count_title), 2));
        optionItems.add(new SettingsItem(getString(R.string.settings_ask_password_on_app_start), 2));
        adapter = new SettingsListAdapter(this, optionItems);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new MenuItemClickListener(this, 0));
    }
}

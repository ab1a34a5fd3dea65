package com.fenvivan.fenvivan.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import databinding.SettingsListBinding;

import app.settings.list.SettingsItem;
import app.settings.list.SettingsListAdapter;
import app.ui.guide.ItemClickListener;
import app.ui.menu.ChannelActionListener;
import app.util.DeviceUtils;

/**
 * Help and about: contact, web pages, privacy options, statistics and update notification
 * switches, update check. ItemClickListener with type 3 handles the clicks.
 */
public class HelpActivity extends BaseActivity {

    public static final Logger logger = Logger.getLogger(HelpActivity.class.getName());

    /** The maker's address and pages are not in the code; these are placeholders. */
    public String supportEmail = "support@example.com";
    public static final String[] PAGES = {"https://example.com/", "https://example.com/privacy",
            "https://example.com/terms", "https://example.com/premium"};

    public SettingsListBinding binding;
    public SettingsListAdapter adapter;
    public final ArrayList<SettingsItem> settingsItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.toolbar.setTitle(R.string.item_help);
        binding.toolbar.setNavigationIcon(R.drawable.ic_24_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new ChannelActionListener(this, 4));

        settingsItems.add(new SettingsItem(getString(R.string.item_contact_us), 0));
        settingsItems.add(new SettingsItem(getString(R.string.item_our_website), 0));
        settingsItems.add(new SettingsItem(getString(R.string.billing_premium_version), 0));
        settingsItems.add(new SettingsItem(getString(R.string.app_update_check), 0));
        settingsItems.add(new SettingsItem(getString(R.string.app_update_notification_enable), 2));
        settingsItems.add(new SettingsItem(getString(R.string.item_statistics), 2));
        settingsItems.add(new SettingsItem(getString(R.string.item_privacy_options), 0));
        settingsItems.add(new SettingsItem(getString(R.string.item_privacy_policy), 0));
        settingsItems.add(new SettingsItem(getString(R.string.item_terms_of_service), 0));
        adapter = new SettingsListAdapter(this, settingsItems);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new ItemClickListener(this, 3));
    }

    /** Opens page 1 (website), 2 (privacy policy), 3 (terms of service) or 4 (premium) in a browser. */
    public final void openPage(int page) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PAGES[page - 1])));
        } catch (ActivityNotFoundException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            DeviceUtils.showToast(this, 1, getString(R.string.error_something_went_wrong));
        }
    }
}

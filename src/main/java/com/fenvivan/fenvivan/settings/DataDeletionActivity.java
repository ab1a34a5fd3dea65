package com.fenvivan.fenvivan.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import databinding.SettingsListBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.callbacks.CallbackDispatcher;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.channel.build.TaskCallback;
import app.core.util.ObjectHolder;
import app.settings.list.SettingsItem;
import app.settings.list.SettingsListAdapter;
import app.ui.guide.ItemClickListener;
import app.ui.menu.ChannelActionListener;

/**
 * Deletes one kind of stored data after a confirmation. ItemClickListener with type 2 opens the
 * dialog tagged with the data set; TaskCallback clears it in the background and ObjectHolder ends
 * the progress. The EPG row is listed only while there are EPG channels.
 */
public class DataDeletionActivity extends BaseActivity implements DialogCallbacks {

    public static final Logger LOGGER = Logger.getLogger(DataDeletionActivity.class.getName());

    public SettingsListBinding binding;
    public SettingsListAdapter adapter;
    public final ArrayList<SettingsItem> settingsItems = new ArrayList<>();
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.toolbar.setTitle(R.string.settings_data_deletion);
        binding.toolbar.setNavigationIcon(R.drawable.ic_24_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new ChannelActionListener(this, 3));

        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_recently_watched), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_minutes_watched), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_series_watched), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_video_resume), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_manual_sort_ids), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_manual_sort_group_ids), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_video_scaling_modes), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_renderer_modes), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_group_name_aliases), 4));
        settingsItems.add(new SettingsItem(getString(R.string.item_delete_all_video_name_aliases), 4));
        adapter = new SettingsListAdapter(this, settingsItems);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener(new ItemClickListener(this, 2));
        binding.progressView.root.setVisibility(View.GONE);

        // Counts the EPG channels (CallbackDispatcher kind 15); the EPG row comes first when any.
        subscriptions.add(Single.create(new CallbackDispatcher(this, 15))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (((Number) count).longValue() > 0) {
                        settingsItems.add(0, new SettingsItem(getString(R.string.item_delete_epg_database), 4));
                        adapter.notifyDataSetChanged();
                    }
                }, error -> LOGGER.log(Level.WARNING, error.getMessage(), error)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.dispose();
    }

    /** Called once the data set is deleted; the rows are drawn again. */
    public final void onDataDeleted() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindButtons(CustomDialogFragment dialog, TextView title, Button primary, Button secondary) {
        title.setText(R.string.app_are_you_sure);
        primary.setText(R.string.app_delete_button);
        secondary.setText(R.string.app_cancel_button);
    }

    @Override
    public void onPrimaryClick(DialogFragment dialog) {
        dialog.dismiss();
    }

    /** Confirmed: the data set named by the dialog's tag is deleted in the background. */
    @Override
    public void onSecondaryClick(DialogFragment dialog) {
        dialog.dismiss();
        String tag = dialog.getTag();
        if (tag == null) {
            return;
        }
        binding.progressView.title.setText("epg_delete_tag".equals(tag) ? R.string.epg_message_is_deleting : R.string.please_wait);
        binding.progressView.root.setVisibility(View.VISIBLE);
        Completable.create(new TaskCallback(9, this, tag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectHolder(13, tag, this));
    }
}

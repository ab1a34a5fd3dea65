package com.fenvivan.fenvivan.epg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.apex.io.R;
import com.apex.io.databinding.ActivityEpgSourceBinding;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.settings.OptionsActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.dispatch2.TaskDispatcher;
import app.epg.EpgSourceSaver;
import app.globalsearch.EditorActionListener;
import app.support.text.CoreHelpers;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Adds, edits or deletes one EPG source: name, URL, active state, update frequency and time
 * offset. EpgSourceSaver does the database work.
 */
public class EpgSourceActivity extends BaseActivity implements DialogCallbacks {

    public static final Logger LOGGER = Logger.getLogger(EpgSourceActivity.class.getName());

    /** Chosen in OptionsActivity (types 5 and 13) while this screen is open. */
    public static int updateFrequency;
    public static int timeOffset;

    public ActivityEpgSourceBinding binding;
    /** Id of the edited source; 0 for a new one. */
    public long currentSourceId;
    /** An edited source that was active keeps its place within the active limit. */
    public boolean skipLimitCheck;
    /** Cleared to stop a running delete after the current batch. */
    public volatile boolean running;
    /** Progress of a running delete, shown by DispatchRunnable. */
    public String progressText = "";
    public String sourceName = "";
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final TaskDispatcher progressRunnable = new TaskDispatcher(this, 13);
    /** The delete's progress text view, as DispatchRunnable kind 24 reads it. */
    public final androidx.lifecycle.MutableLiveData<app.binding.EpgSourceBinding> bindingHolder = new androidx.lifecycle.MutableLiveData<>();
    private String initialState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEpgSourceBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        bindingHolder.setValue(new app.binding.EpgSourceBinding(binding.loadingLayout.label));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(getDrawable(R.drawable.ic_24_arrow_back));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        currentSourceId = intent.getLongExtra("id", 0L);
        if (currentSourceId != 0L) {
            sourceName = String.valueOf(intent.getStringExtra("name"));
            binding.toolbar.setTitle(sourceName);
            binding.nameEdit.setText(sourceName);
            binding.urlEdit.setText(intent.getStringExtra("url"));
            updateFrequency = intent.getIntExtra("update_frequency", 0);
            timeOffset = intent.getIntExtra("time_offset", 0);
            binding.activeHolder.toggle.setChecked(intent.getBooleanExtra("is_active", true));
            skipLimitCheck = binding.activeHolder.toggle.isChecked();
            binding.deleteButton.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setTitle(getString(R.string.epg_update_title));
            updateFrequency = 0;
            timeOffset = 0;
            binding.activeHolder.toggle.setChecked(true);
            binding.deleteButton.setVisibility(View.GONE);
        }
        binding.urlEdit.setOnEditorActionListener(new EditorActionListener(this, 5));
        binding.activeHolder.label.setText(getString(R.string.playlist_status));
        binding.activeHolder.row.setFocusable(true);
        binding.activeHolder.row.setClickable(true);
        binding.activeHolder.row.setOnClickListener(v -> binding.activeHolder.toggle.setChecked(!binding.activeHolder.toggle.isChecked()));
        binding.sourceLayout.title.setText(getString(R.string.settings_app_update_frequency));
        binding.sourceLayout.row.setFocusable(true);
        binding.sourceLayout.row.setClickable(true);
        binding.sourceLayout.row.setOnClickListener(v -> openOptions(5));
        binding.timeOffsetHolder.title.setText(getString(R.string.settings_epg_time_offset));
        binding.timeOffsetHolder.row.setFocusable(true);
        binding.timeOffsetHolder.row.setClickable(true);
        binding.timeOffsetHolder.row.setOnClickListener(v -> openOptions(13));
        binding.deleteButton.setOnClickListener(v -> new CustomDialogFragment(this, false, 2, true, null)
                .show(getSupportFragmentManager(), "EpgDeleteTag"));
        initialState = formState();
    }

    @Override
    public void onResume() {
        super.onResume();
        String[] frequencies = getResources().getStringArray(R.array.suffix_epg_update_frequency);
        binding.sourceLayout.value.setText(updateFrequency >= 0 && updateFrequency < frequencies.length ? frequencies[updateFrequency] : "");
        binding.timeOffsetHolder.value.setText(timeOffset + " " + getResources().getStringArray(R.array.suffix_hours)[Math.abs(timeOffset)]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        mainHandler.removeCallbacks(progressRunnable);
        disposables.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (running) {
            // A running delete stops after its current batch and keeps the source.
            running = false;
            return;
        }
        if (formState().equals(initialState)) {
            super.onBackPressed();
        } else {
            new CustomDialogFragment(this, false, 2, true, null).show(getSupportFragmentManager(), "DataChangedTag");
        }
    }

    /** Checks the fields and inserts or updates the source. */
    public final void save() {
        String name = CoreHelpers.getTrimmedText(binding.nameEdit);
        String url = CoreHelpers.getTrimmedText(binding.urlEdit);
        if (name.isEmpty()) {
            binding.nameEdit.setError(getString(R.string.error_field_blank));
        }
        if (url.isEmpty()) {
            binding.urlEdit.setError(getString(R.string.error_field_blank));
        }
        if (!name.isEmpty() && !url.isEmpty()) {
            run(currentSourceId == 0L ? 0 : 1, name, url);
        }
    }

    /** Runs EpgSourceSaver in the background; mode 0 inserts, 1 updates, 2 deletes. */
    public final void run(int mode, String name, String url) {
        mainHandler.postDelayed(progressRunnable, 500L);
        EpgDatabase database = EpgDatabase.getInstance(this);
        EpgSourceSaver saver = new EpgSourceSaver(this, mode, name, url, updateFrequency, timeOffset,
                binding.activeHolder.toggle.isChecked(), database.channelDao(),
                currentSourceId == 0L ? null : currentSourceId, database.channelIdentifierDao());
        disposables.add(Completable.create(saver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finish, error -> {
                    mainHandler.removeCallbacks(progressRunnable);
                    binding.loadingLayout.container.setVisibility(View.GONE);
                    LOGGER.log(Level.WARNING, error.getMessage(), error);
                    // A duplicate URL fails with the app's own message.
                    DeviceUtils.showToast(this, 1, String.valueOf(error.getMessage()));
                }));
    }

    private void openOptions(int optionsType) {
        Intent intent = new Intent(this, OptionsActivity.class);
        intent.putExtra("OptionsType", optionsType);
        startActivity(intent);
    }

    private String formState() {
        return CoreHelpers.getTrimmedText(binding.nameEdit) + '\n' + CoreHelpers.getTrimmedText(binding.urlEdit) + '\n'
                + binding.activeHolder.toggle.isChecked() + ' ' + updateFrequency + ' ' + timeOffset;
    }

    @Override
    public void bindButtons(CustomDialogFragment dialog, TextView message, Button primaryButton, Button closeButton) {
        primaryButton.setText(R.string.title_yes);
        closeButton.setText(R.string.title_no);
        if ("EpgDeleteTag".equals(dialog.getTag())) {
            message.setText(R.string.app_are_you_sure);
            closeButton.requestFocus();
        } else {
            message.setText(R.string.data_has_been_changed);
            primaryButton.requestFocus();
        }
    }

    /** "No": leaving with unsaved changes finishes the screen. */
    @Override
    public void onPrimaryClick(DialogFragment owner) {
        owner.dismiss();
        if ("DataChangedTag".equals(owner.getTag())) {
            finish();
        }
    }

    /** "Yes": saves the changes or deletes the source. */
    @Override
    public void onSecondaryClick(DialogFragment owner) {
        owner.dismiss();
        if ("EpgDeleteTag".equals(owner.getTag())) {
            progressText = "";
            run(2, sourceName, String.valueOf(getIntent().getStringExtra("url")));
        } else {
            save();
        }
    }
}

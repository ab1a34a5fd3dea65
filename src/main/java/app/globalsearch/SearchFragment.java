package app.globalsearch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.u2c1u5d9u2c0;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.util.ArrayList;
import java.util.logging.Logger;
import android.view.MenuItem;

import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;
import app.focus.FocusState;
import app.ui2.MmkvStore;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;

/**
 * Global search over the channels and the programme titles (and, as chosen, descriptions) of the
 * enabled playlists (u2bcu2c6u2b4 kind 7). Channels come first, then programmes; choosing one
 * plays it (a finished programme with catch-up plays from the archive).
 */
public class SearchFragment extends ScreenFragment {

    public static final Logger LOGGER = Logger.getLogger(SearchFragment.class.getName());
    public static final Logger logger = LOGGER;

    /** The toolbar menu's option items that androidx.media3.session.u2bcu2c6u2b4's menu listener toggles. */
    public MenuItem ˋיˉ, ˊˌʼ, ʼʴˈ, ʳˈʴ, ˉʾʻ, ʼˊʲ;

    /** Told when the search closes (the player clears its open-dialog flag). */
    public DialogInterface.OnDismissListener listener;
    public Activity activity;
    public PopupDialog dialog;
    public GlobalSearchBinding binding;
    public GlobalSearchBinding bindings;
    public GlobalSearchBinding searchViewHolder;
    public SearchViewModel viewModel;
    public SearchViewModel searchViewModel;
    public GlobalSearchAdapter adapter;
    public CancellationSignal cancellationSignal;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Shows the running-search panel when a search takes longer than 500 ms (u2c1u5d9u2c0 kind 16). */
    public final u2c1u5d9u2c0 dismissRunnable = new u2c1u5d9u2c0(this, 16);
    /** Set by a long press on Back, so the Back that follows keeps the search open. */
    public boolean backPending;
    public boolean dialogShown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 0);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        binding = GlobalSearchBinding.inflate(LayoutInflater.from(dialog.getContext()));
        bindings = binding;
        searchViewHolder = binding;
        dialog.setContentView(binding.root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.setOnKeyListener(new DialogKeyListener(this, 0));

        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchViewModel = viewModel;
        if (viewModel.repository == null) viewModel.repository = new SearchState();
        if (viewModel.searchResults == null) viewModel.searchResults = new MutableLiveData();
        viewModel.repository.observe(this, new SearchResultsObserver(this, 0));
        viewModel.searchResults.observe(this, new SearchResultsObserver(this, 1));

        adapter = new GlobalSearchAdapter(this);
        binding.resultsList.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        binding.resultsList.setAdapter(adapter);

        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        EditText searchText = binding.searchView.findViewById(binding.searchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null));
        if (searchText != null) {
            searchText.setOnEditorActionListener(new EditorActionListener(this, 0));
            searchText.setOnKeyListener(new SearchKeyListener(this, 0));
        }
        binding.backButton.setOnClickListener(v -> dialog.cancel());
        binding.searchButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new ActionClickListener(this, 2));
        for (int i = 0; i < binding.options.length; i++) {
            String key = GlobalSearchBinding.OPTION_KEYS[i];
            binding.options[i].setChecked(MmkvStore.defaultStore.decodeBool(key, GlobalSearchBinding.OPTION_DEFAULTS[i]));
            binding.options[i].setOnCheckedChangeListener((button, checked) -> MmkvStore.defaultStore.encode(key, checked));
        }
        dialogShown = true;
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        dialogShown = false;
        if (cancellationSignal != null) cancellationSignal.cancel();
        if (listener != null) listener.onDismiss(dialogInterface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(dismissRunnable);
    }

    /** Runs the search for the text in the search field again. */
    public final void search(boolean showKeyboard, boolean clear) {
        binding.searchView.setQuery(binding.searchView.getQuery(), true);
    }

    /** Ends a cancelled search: no results, the search field takes the focus. */
    public final void cancelSearch() {
        cancellationSignal = null;
        adapter.setChannels(new ArrayList<>());
        binding.emptyLayout.setVisibility(View.GONE);
        binding.searchView.requestFocus();
    }

    // Row actions (GlobalSearchAdapter.listener / channelsListener / keyListener)

    /** A channel plays live; a programme plays live while it runs, from the archive once finished. */
    public final void onChannelClick(Channel channel) {
        if (channel.getViewType() != 2 && !StreamUtils.isWithinTimeRange(channel.getBroadcastStart(), channel.getBroadcastEnd())) {
            if (!StreamUtils.hasPassed(channel.getBroadcastEnd()) || channel.getCatchupDays() <= 0) {
                onChannelLongClick(channel);
                return;
            }
            channel.setLoadCatchupBroadcast(true);
        }
        if (activity instanceof ChannelDetailsActivity) {
            ((ChannelDetailsActivity) activity).playChannel(channel, StreamUtils.getCurrentGroup(), false, false);
        } else {
            StreamUtils.currentChannel = channel;
            startActivity(new Intent(activity, ChannelDetailsActivity.class));
        }
        dismiss();
    }

    /** Details of a programme, or of a film or series. */
    public final boolean onChannelLongClick(Channel channel) {
        if (channel.getViewType() != 2) {
            TranslationDetailsDialog.newInstance(channel.getBroadcastName(), channel.getBroadcastDescription(), null)
                    .show(getChildFragmentManager(), null);
        } else {
            VideoDetailsDialog details = new VideoDetailsDialog();
            details.channel = channel;
            details.show(getChildFragmentManager(), null);
        }
        return true;
    }

    public final void onItemKey(int keyCode, KeyEvent event, int position) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            FocusState.focusedPosition = position;
        }
    }
}

/*
 * Shows a channel's program guide in a list: setChannel or loadPrograms starts a load, and
 * onLoadFinished fills the adapter, picks a program and scrolls it to the middle of the list. A
 * delayed loadingRunnable is posted when a load starts and removed when results arrive or the view
 * is destroyed. The list, empty-text and spinner-background views come from binding, which exists
 * only between onCreateView and onDestroyView. Two dialog callbacks start playback from the
 * archive or live, and a third records whether the TV hint dialog should stay hidden.
 */
package app.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.u2c7u2cbu2c8;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.u2c1u5d9u2c0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.groups.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.PlaylistDialogActions;
import app.channel.build.MultiCallback;
import app.epg.EpgProgram;
import app.ui2.MmkvStore;
import app.ui2.RefreshFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

public class ProgramGuideFragment extends RefreshFragment implements LoaderManager.LoaderCallbacks, PlaylistDialogActions, CheckBoxDialogCallback {

    public static final Logger LOG = Logger.getLogger(ProgramGuideFragment.class.getName());
    /**
     * Set in setChannel to whether the channel has more than zero catch-up days (3 gives true, 0
     * gives false), then passed to each new adapter.
     */
    public boolean catchupAvailable;

    public ProgramGuideAdapter adapter;

    public Activity activity;
    public Channel channel;
    public Group group;

    /**
     * archiveMode, channelName and source are passed to the adapter; channelName and source are
     * also compared against channel in isCurrentChannel.
     */
    public boolean archiveMode;
    public String channelName;
    public String source;

    /**
     * Used in onLoadFinished to measure the selected row at the list's exact width and to centre
     * it vertically.
     */
    public int listWidth;
    public int listHeight;
    public u2c7u2cbu2c8 binding;
    /**
     * Bound to the main looper, so loadingRunnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created in onViewCreated, cleared before each load and disposed in onDestroyView.
     */
    public CompositeDisposable disposable;


    /**
     * Posted 500 ms after a load starts and removed when results arrive, so it runs only when a
     * load takes longer than that.
     */
    public final u2c1u5d9u2c0 loadingRunnable = new u2c1u5d9u2c0(this, 25);




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_program_guide, container, false);

        // i holds the ID of the view being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.list_program_guide;
        ListView listView = v.findViewById(R.id.list_program_guide);
        if (listView != null) {
            i = R.id.program_guide_empty_view;
            TextView textView = v.findViewById(R.id.program_guide_empty_view);
            if (textView != null) {
                i = R.id.program_guide_loading_spinner;
                ProgressBar progressBar = v.findViewById(R.id.program_guide_loading_spinner);
                if (progressBar != null) {
                    i = R.id.program_guide_loading_spinner_bg;
                    FrameLayout frameLayout = v.findViewById(R.id.program_guide_loading_spinner_bg);
                    if (frameLayout != null) {
                        binding = new u2c7u2cbu2c8((ConstraintLayout) v, listView, textView, frameLayout, 12);
                        return v;
                    }
                }
            }
        }
        // For example, if the list is found but the empty text is not, i is
        // program_guide_empty_view and that resource name is reported.
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are disposed and the runnable removed before binding is nulled, so no
        // pending result or delayed task is delivered after the views are gone.
        if (adapter != null)
            adapter.clear();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        handler.removeCallbacks(loadingRunnable);
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new container is needed because the one from a previous view was disposed and cannot
        // take new subscriptions.
        disposable = new CompositeDisposable();


        ((ListView) binding.ᵔיʾ).setEmptyView((TextView) binding.ˡˏˎ);


        loadPrograms(channel);


        ((ListView) binding.ᵔיʾ).setOnItemClickListener(new ItemClickListener(this, 0));
        ((ListView) binding.ᵔיʾ).setOnItemLongClickListener(new ChannelItemLongClickListener(this, 0));

        // The same gesture detector goes on both the list and the empty text, so gestures work
        // whether or not the list has rows.
        if (activity instanceof ChannelDetailsActivity) {

            GestureDetector gestureDetector = new GestureDetector(activity, new ChannelGestureListener(((ChannelDetailsActivity) activity), 0));

            ((ListView) binding.ᵔיʾ).setOnTouchListener(new GestureTouchListener(gestureDetector, 0));
            ((TextView) binding.ˡˏˎ).setOnTouchListener(new GestureTouchListener(gestureDetector, 1));

        }

    }


    /**
     * Both name and source must match; a channel with the same name from a different source does
     * not count as current.
     */
    public boolean isCurrentChannel() {
        return channel.getName().equals(channelName) && channel.getSource().equals(source);
    }



    @Override
    public void bindButtons(Button positiveBtn, Button negativeBtn) {
        positiveBtn.setText(R.string.archive_from_beginning);
        negativeBtn.setText(R.string.media_tab_item_live);
    }

    public void loadPrograms(Channel channel) {

        // No load is started without views or while the activity is closing.
        if (binding == null || activity == null || activity.isFinishing()) return;

        // Removing the earlier post first keeps at most one pending loading task.
        handler.removeCallbacks(loadingRunnable);

        // initialize
        ((FrameLayout) binding.ˌˇˑ).setVisibility(View.GONE);
        handler.postDelayed(loadingRunnable, 500);
        ((TextView) binding.ˡˏˎ).setText("");
        if (adapter != null) adapter.clear();
        ((ListView) binding.ᵔיʾ).setAdapter(null);
        ((TextView) binding.ˡˏˎ).requestFocus();

        // clear() rather than dispose() drops earlier loads but keeps the container usable for the
        // new subscription.
        if (disposable !=null && !disposable.isDisposed()) disposable.clear();

        // load the programs on the io pool and deliver them on the main thread
        MultiCallback programsCallable = new MultiCallback(1, this, channel);
        // The first MultiCallback is the emission source and runs on the io scheduler; the second
        // consumes the result on the main thread.
        Single single = Single.create(programsCallable)
                        .subscribeOn(Schedulers.io());

        Scheduler mainThread = AndroidSchedulers.mainThread();

        MultiCallback resultConsumer = new MultiCallback(2, this, channel);
        // A NullPointerException is rethrown unchanged, fatal errors are rethrown by throwIfFatal,
        // and any other throwable is wrapped in a NullPointerException with the original as its
        // cause.
        try {
            single.observeOn(mainThread).subscribe(resultConsumer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public void setChannel(Channel channel) {

        // A null argument keeps the previous channel and catchup flag, but the adapter is still
        // rebuilt from them.
        if (channel != null) {
            this.channel = channel;
            catchupAvailable = channel.getCatchupDays() > 0;
        }

        if (activity == null) return;

        // Each call starts from a fresh, empty adapter, so rows from the previous channel are not
        // shown.
        adapter = new ProgramGuideAdapter(this.activity, new ArrayList<>(), catchupAvailable, this.channel.getName(), this.channel.getSource(), channelName, source, archiveMode);
        ((ListView) binding.ᵔיʾ).setAdapter(adapter);

        // init program guide loader (id 5) + load programs
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // Loader 5 is created if absent; otherwise it is restarted so its query uses the current
        // channel.
        if (loaderManager.getLoader(5) == null) {
            loaderManager.initLoader(5, null, this);
            return;
        }

        // a loader already exists: restart it
        loaderManager.restartLoader(5, null, this);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

        List<EpgProgram> programs = (List<EpgProgram>) data;
        ((TextView) binding.ˡˏˎ).setText("");
        if (adapter != null) adapter.clear();
        handler.removeCallbacks(loadingRunnable);
        ((FrameLayout) binding.ˌˇˑ).setVisibility(View.GONE);
        // On an empty or null result the else branch shows the not-available text instead.
        if ( programs != null && !programs.isEmpty()) {
            adapter.addAll(programs);

            EpgProgram selectedEpg = null;

            Channel currentChannel = StreamUtils.getCurrentChannel();

            ((ListView) binding.ᵔיʾ).requestFocus();

            // For the playing channel in the details screen, the match is a program starting at
            // the current broadcast start, or one whose range (start, end] contains the current
            // broadcast end: for a program from 10:00 to 11:00, an end of 10:30 matches. Otherwise
            // the first program for which isWithinTimeRange holds is chosen.
            if (isCurrentChannel() && activity instanceof ChannelDetailsActivity) {
                for (EpgProgram program : programs) {
                    if (program.broadcastStart == currentChannel.getBroadcastStart() ||
                            (currentChannel.getBroadcastEnd() > program.broadcastStart && currentChannel.getBroadcastEnd() <= program.broadcastEnd)) {
                        selectedEpg = program;
                        break;
                    }
                }
            } else {

                for (EpgProgram program : programs) {
                    if (StreamUtils.isWithinTimeRange(program.broadcastStart, program.broadcastEnd)) {
                        selectedEpg = program;
                        break;
                    }
                }
            }


            // center the selected program in the list
            int selectedIndex = adapter.getPosition(selectedEpg);
            // A negative index means no program was chosen or it is not in the adapter, and the
            // list goes to the top.
            if (selectedIndex > -1) {
                View v = adapter.getView(selectedIndex, null, (ListView) binding.ᵔיʾ);
                // An exact width and an unspecified height give the row's natural height at the
                // list's width.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                v.measure(widthSpec, heightSpec);

                int height = v.getMeasuredHeight();
                int selectionCenter = height / 2;
                int listCenter = listHeight / 2;

                // For example, a list 600 high and a row 80 high give 300 - 40 = 260. A row at
                // least as tall as the list gives zero or less and leaves the position unchanged.
                int centeringY =  listCenter - selectionCenter;
                if (centeringY > 0) {
                    ((ListView) binding.ᵔיʾ).setSelectionFromTop(selectedIndex, centeringY);

                }
            } else {
                ((ListView) binding.ᵔיʾ).setSelection(0);
            }


            // The hint is shown only on TV while PlayerManager.pendingReset is set, and only until
            // the HintProgramGuide flag has been stored.
            if (DeviceUtils.isTv(activity) && PlayerManager.pendingReset) {
                int settingsState = AppSettings.state;
                if (!MmkvStore.mmkv.decodeBool("HintProgramGuide", false)) {
                    new CustomDialogFragment(this, true, 1, true, null)
                            .show(getParentFragmentManager(), "hint_program_guide_tag");

                }
            }

        } else {
            ((TextView) binding.ˡˏˎ).setText(R.string.epg_not_available);
            // In the channel list the empty text gives up focus, so focus is not drawn into this
            // panel; elsewhere it takes focus.
            if (activity instanceof ChannelListActivity) {
                ((TextView) binding.ˡˏˎ).clearFocus();
            } else {
                ((TextView) binding.ˡˏˎ).requestFocus();
            }

        }

        // destroy the program guide loader
        LoaderManager.getInstance(this).destroyLoader(5);

    }

    @Override
    public void onCheckBoxChanged(DialogFragment dialogFragment, CheckBox checkBox) {
        dialogFragment.dismiss();
        // The dialog is always dismissed, but the flag is stored only for the hint dialog with its
        // box checked.
        if (dialogFragment.getTag() != null && dialogFragment.getTag().equals("hint_program_guide_tag") && checkBox.isChecked()) {
            int settingsState = AppSettings.state;
            MmkvStore.mmkv.encode("HintProgramGuide", true);
        }
    }

    @Override
    public void bindViews(CustomDialogFragment dialogFragment, TextView titleText, TextView message, CheckBox checkBox, Button okButton) {


        // Untagged dialogs keep their views unchanged.
        if (dialogFragment.getTag() == null) return;

        // compose dialog item texts
        titleText.setText(R.string.hint);

        okButton.setText(R.string.app_close_button);

        okButton.requestFocus();

        if (dialogFragment.getTag().equals("hint_program_guide_tag")) {

            message.setText(R.string.hint_tv_program_guide);

        }

        checkBox.setText(R.string.app_do_not_show_again);
        // The box always starts unchecked, so the hint stays hidden only after the user ticks it.
        checkBox.setChecked(false);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        if (adapter != null) adapter.clear();

    }

    @Override
    public void onAddClick(DialogFragment dialogFragment) {

        // From the channel list the channel is stored in StreamUtils.currentChannel with catch-up
        // loading off and the details screen opens; in the details screen it plays directly
        // without catch-up and the channel list is refreshed.
        if (activity instanceof ChannelListActivity) {
            channel.setLoadCatchupBroadcast(false);
            StreamUtils.currentChannel = channel;
            startActivity(new Intent(activity, ChannelDetailsActivity.class));
        }
        if (activity instanceof ChannelDetailsActivity) {
            ((ChannelDetailsActivity) activity).playChannel(channel, group, false, false);
            ((ChannelDetailsActivity) activity).channelAdapterHolder.refreshList(false, false);
        }

        dialogFragment.dismiss();
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Builds the loader from the channel's time shift, catch-up days and EPG channel ID, so
        // channel must be set before loader 5 starts.
        return new ProgramGuideLoader(activity, channel.getChannelTimeShift(), channel.getCatchupDays(), channel.getEpgChannelId());
    }

    @Override
    public void onRemoveClick(DialogFragment dialogFragment) {

        // Same flow as onAddClick, but catch-up loading is turned on and playChannel receives
        // true.
        if (activity instanceof ChannelListActivity) {
            channel.setLoadCatchupBroadcast(true);
            StreamUtils.currentChannel = channel;
            startActivity(new Intent(activity, ChannelDetailsActivity.class));
        }
        if (activity instanceof ChannelDetailsActivity) {
            ((ChannelDetailsActivity) activity).playChannel(channel, group, true, false);
            ((ChannelDetailsActivity) activity).channelAdapterHolder.refreshList(false, false);
        }


        dialogFragment.dismiss();
    }

}

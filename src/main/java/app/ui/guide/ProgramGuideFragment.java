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
import androidx.fragment.app.u2d1u2bc;
import androidx.media3.session.u2c6u2b9u2bc;
import androidx.media3.session.legacy.u2cfu2cau2e1;

import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.groups.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import app.arrays.IntSearch;
import app.binding.ViewBinder;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.PlaylistDialogActions;
import app.collection.ContainerMarkers;
import app.collection.IntObjectMap;
import app.content.Loader;
import app.epg.EpgProgram;
import app.loading.LoadCallbacks;
import app.loading.LoaderEntry;
import app.loading.LoaderRegistry;
import app.loading.LoaderState;
import app.loading.LoaderSupport;
import app.rx.android.SchedulerHolder;
import app.rx.core.RxSingle;
import app.rx.disposables.DisposableHolder;
import app.rx.errors.ErrorChecks;
import app.rx.operators.CallableSingle;
import app.rx.operators.ConsumerObserver;
import app.rx.schedulers.ThreadPools;
import app.rx.scheduling.TaskScheduler;
import app.ui2.PrefsHolder.MmkvStore;
import app.ui2.PrefsHolder.RefreshFragment;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

public class ProgramGuideFragment extends RefreshFragment implements LoadCallbacks, PlaylistDialogActions, CheckBoxDialogCallback {

    public static final Logger LOG = Logger.getLogger(ProgramGuideFragment.class.getName());
    public boolean catchupAvailable;

    public ProgramGuideAdapter adapter;

    public Activity activity;
    public Channel channel;
    public Group group;

    public boolean archiveMode;
    public String channelName;
    public String source;

    public int listWidth;
    public int listHeight;
    public u2c7u2cbu2c8 binding;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DisposableHolder disposable;


    public final u2c1u5d9u2c0 loadingRunnable = new u2c1u5d9u2c0(this, 25);




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_program_guide, container, false);

        int i = R.id.list_program_guide;
        ListView listView = ViewBinder.findChildViewById(v, R.id.list_program_guide);
        if (listView != null) {
            i = R.id.program_guide_empty_view;
            TextView textView = ViewBinder.findChildViewById(v, R.id.program_guide_empty_view);
            if (textView != null) {
                i = R.id.program_guide_loading_spinner;
                ProgressBar progressBar = ViewBinder.findChildViewById(v, R.id.program_guide_loading_spinner);
                if (progressBar != null) {
                    i = R.id.program_guide_loading_spinner_bg;
                    FrameLayout frameLayout = ViewBinder.findChildViewById(v, R.id.program_guide_loading_spinner_bg);
                    if (frameLayout != null) {
                        // The binding is created only once all four views were found;
                        // onDestroyView sets it back to null.
                        binding = new u2c7u2cbu2c8((ConstraintLayout) v, listView, textView, frameLayout, 12);
                        return v;
                    }
                }
            }
        }
        // i always holds the ID of the view looked up last, so the exception names the first
        // required view that is missing.
        String name = v.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null)
            adapter.clear();
        if (disposable != null && !disposable.disposed) disposable.dispose();
        // Removes the pending loadingRunnable, which reads the binding, before the binding is
        // dropped. With binding null, loadPrograms returns early.
        handler.removeCallbacks(loadingRunnable);
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        disposable = new DisposableHolder(0);


        ((ListView) binding.ᵔיʾ).setEmptyView((TextView) binding.ˡˏˎ);


        loadPrograms(channel);


        ((ListView) binding.ᵔיʾ).setOnItemClickListener(new ItemClickListener(this, 0));
        ((ListView) binding.ᵔיʾ).setOnItemLongClickListener(new ChannelItemLongClickListener(this, 0));

        if (activity instanceof ChannelDetailsActivity) {

            GestureDetector gestureDetector = new GestureDetector(activity, new ChannelGestureListener(((ChannelDetailsActivity) activity), 0));

            ((ListView) binding.ᵔיʾ).setOnTouchListener(new GestureTouchListener(gestureDetector, 0));
            ((TextView) binding.ˡˏˎ).setOnTouchListener(new GestureTouchListener(gestureDetector, 1));

        }

    }


    public boolean isCurrentChannel() {
        return channel.getName().equals(channelName) && channel.getSource().equals(source);
    }



    @Override
    public void bindButtons(Button positiveBtn, Button negativeBtn) {
        positiveBtn.setText(R.string.archive_from_beginning);
        negativeBtn.setText(R.string.media_tab_item_live);
    }

    public void loadPrograms(Channel channel) {

        // No-op after onDestroyView, before an activity is set, or while the activity is
        // finishing.
        if (binding == null || activity == null || activity.isFinishing()) return;

        // Removing first keeps at most one loadingRunnable pending when loads come quickly one
        // after another.
        handler.removeCallbacks(loadingRunnable);

        // initialize
        ((FrameLayout) binding.ˌˇˑ).setVisibility(View.GONE);
        // onLoadFinished cancels this post, so loadingRunnable runs only if a result takes longer
        // than 500 ms.
        handler.postDelayed(loadingRunnable, 500);
        ((TextView) binding.ˡˏˎ).setText("");
        if (adapter != null) adapter.clear();
        ((ListView) binding.ᵔיʾ).setAdapter(null);
        ((TextView) binding.ˡˏˎ).requestFocus();

        if (disposable !=null && !disposable.disposed) disposable.clear();

        // load the programs on the io pool and deliver them on the main thread
        u2c6u2b9u2bc programsCallable = new u2c6u2b9u2bc(20, this, channel);
        RxSingle single = new CallableSingle(programsCallable, 0)
                        .subscribeOn(ThreadPools.ioPool);

        TaskScheduler mainThread = SchedulerHolder.mainThread();

        u2cfu2cau2e1 resultConsumer = new u2cfu2cau2e1(14, this, channel, false);
        try {
            single.subscribeActual(new ConsumerObserver(resultConsumer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ErrorChecks.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public void setChannel(Channel channel) {

        // A null argument keeps the previous channel and its catchupAvailable value.
        if (channel != null) {
            this.channel = channel;
            catchupAvailable = channel.getCatchupDays() > 0;
        }

        // Without an activity, no adapter is built and no loader is started.
        if (activity == null) return;

        adapter = new ProgramGuideAdapter(this.activity, new ArrayList<>(), catchupAvailable, this.channel.getName(), this.channel.getSource(), channelName, source, archiveMode);
        ((ListView) binding.ᵔיʾ).setAdapter(adapter);

        // init program guide loader (id 5) + load programs
        LoaderState state = LoaderSupport.getInstance(this).state;
        if (state.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        // Loader id 5 is the same slot that onCreateLoader fills and onLoadFinished destroys.
        LoaderEntry entry = (LoaderEntry) state.loaders.get(5);
        if ((entry != null ? entry.loader : null) == null) {
            LoaderSupport.getInstance(this).initLoader(5, this);
            return;
        }

        // a loader already exists: restart it
        LoaderRegistry registry = LoaderSupport.getInstance(this);
        LoaderState registryState = registry.state;
        if (registryState.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("restartLoader must be called on the main thread");
        }
        LoaderEntry currentEntry = (LoaderEntry) registryState.loaders.get(5);
        // destroy(false) detaches the running loader, which is then passed on to the new one.
        Loader priorLoader = currentEntry != null ? currentEntry.destroy(false) : null;
        registry.createAndInstallLoader(5, this, priorLoader);
    }

    @Override
    public void onLoadFinished(Object data) {

        // This cast is unchecked; a result of any other type fails here or while the list is
        // iterated.
        List<EpgProgram> programs = (List<EpgProgram>) data;
        ((TextView) binding.ˡˏˎ).setText("");
        if (adapter != null) adapter.clear();
        handler.removeCallbacks(loadingRunnable);
        ((FrameLayout) binding.ˌˇˑ).setVisibility(View.GONE);
        if ( programs != null && !programs.isEmpty()) {
            adapter.addAll(programs);

            EpgProgram selectedEpg = null;

            Channel currentChannel = StreamUtils.getCurrentChannel();

            ((ListView) binding.ᵔיʾ).requestFocus();

            if (isCurrentChannel() && activity instanceof ChannelDetailsActivity) {
                for (EpgProgram program : programs) {
                    // For the channel already playing, pick the program that starts exactly at the
                    // broadcast start, or whose range (start, stop] contains the broadcast end.
                    // The first match wins.
                    if (program.start == currentChannel.getBroadcastStart() ||
                            (currentChannel.getBroadcastEnd() > program.start && currentChannel.getBroadcastEnd() <= program.stop)) {
                        selectedEpg = program;
                        break;
                    }
                }
            } else {

                // Otherwise pick the first program that StreamUtils.isWithinTimeRange accepts.
                for (EpgProgram program : programs) {
                    if (StreamUtils.isWithinTimeRange(program.start, program.stop)) {
                        selectedEpg = program;
                        break;
                    }
                }
            }


            // center the selected program in the list
            int selectedIndex = adapter.getPosition(selectedEpg);
            // If no program matched, or the adapter does not hold it, the index is -1 and the list
            // jumps to the top instead.
            if (selectedIndex > -1) {
                View v = adapter.getView(selectedIndex, null, (ListView) binding.ᵔיʾ);
                // The row is measured with the exact list width and an unspecified height, which
                // gives its natural height. listWidth and listHeight must already be set by the
                // owner.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                v.measure(widthSpec, heightSpec);

                int height = v.getMeasuredHeight();
                int selectionCenter = height / 2;
                int listCenter = listHeight / 2;

                // Example: listHeight 600 and row height 80 give 300 - 40 = 260 px from the top.
                // If the row is as tall as half the list or taller, the position is left
                // unchanged.
                int centeringY =  listCenter - selectionCenter;
                if (centeringY > 0) {
                    ((ListView) binding.ᵔיʾ).setSelectionFromTop(selectedIndex, centeringY);

                }
            } else {
                ((ListView) binding.ᵔיʾ).setSelection(0);
            }


            // The hint is shown only on TV, only while PlayerManager.pendingReset is set, and only
            // until "HintProgramGuide" has been stored as true.
            if (DeviceUtils.isTv(activity) && PlayerManager.pendingReset) {
                int settingsState = AppSettings.state;
                if (!MmkvStore.mmkv.decodeBool("HintProgramGuide", false)) {
                    new CustomDialogFragment(this, true, 1, true, null)
                            .show(getParentFragmentManager(), "hint_program_guide_tag");

                }
            }

        } else {
            ((TextView) binding.ˡˏˎ).setText(R.string.epg_not_available);
            // In the channel list, focus is not moved to the empty text.
            if (activity instanceof ChannelListActivity) {
                ((TextView) binding.ˡˏˎ).clearFocus();
            } else {
                ((TextView) binding.ˡˏˎ).requestFocus();
            }

        }

        // destroy the program guide loader
        LoaderState state = LoaderSupport.getInstance(this).state;
        boolean creatingLoader = state.creatingLoader;
        IntObjectMap loaders = state.loaders;
        if (creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("destroyLoader must be called on the main thread");
        }
        // Destroying the loader is not enough. The map slot is also replaced with the DELETED
        // marker and the garbage flag is set. A slot that already holds DELETED is left alone.
        LoaderEntry entry = (LoaderEntry) loaders.get(5);
        if (entry != null) {
            entry.destroy(true);
            int[] keys = loaders.keys;
            // The keys are searched with a binary search over the first size entries, so they must
            // be kept sorted.
            int index = IntSearch.binarySearch(loaders.size, 5, keys);
            if (index >= 0) {
                Object[] values = loaders.values;
                Object value = values[index];
                Object deleted = ContainerMarkers.DELETED;
                if (value != deleted) {
                    values[index] = deleted;
                    loaders.garbage = true;
                }
            }
        }

    }

    @Override
    public void onCheckBoxChanged(u2d1u2bc dialogFragment, CheckBox checkBox) {
        // This call runs for every dialog, before the tag is checked.
        dialogFragment.ʲˇʴ();
        // The "do not show again" choice is stored only for the hint dialog, and only when the box
        // is ticked.
        if (dialogFragment.getTag() != null && dialogFragment.getTag().equals("hint_program_guide_tag") && checkBox.isChecked()) {
            int settingsState = AppSettings.state;
            MmkvStore.mmkv.encode("HintProgramGuide", true);
        }
    }

    @Override
    public void bindViews(CustomDialogFragment dialogFragment, TextView titleText, TextView message, CheckBox checkBox, Button okButton) {


        // A dialog without a tag is left with its default texts.
        if (dialogFragment.getTag() == null) return;

        // compose dialog item texts
        titleText.setText(R.string.hint);

        okButton.setText(R.string.app_close_button);

        okButton.requestFocus();

        if (dialogFragment.getTag().equals("hint_program_guide_tag")) {

            message.setText(R.string.hint_tv_program_guide);

        }

        checkBox.setText(R.string.app_do_not_show_again);
        // The box starts unticked on every bind, so the hint is suppressed only by an explicit
        // tick.
        checkBox.setChecked(false);
    }

    @Override
    public void clearAdapter() {
        if (adapter != null) adapter.clear();

    }

    @Override
    public void onAddClick(u2d1u2bc dialogFragment) {

        // Add plays the channel with setLoadCatchupBroadcast(false) and Remove with true. From the
        // channel list, currentChannel is set before ChannelDetailsActivity starts.
        if (activity instanceof ChannelListActivity) {
            channel.setLoadCatchupBroadcast(false);
            StreamUtils.currentChannel = channel;
            startActivity(new Intent(activity, ChannelDetailsActivity.class));
        }
        if (activity instanceof ChannelDetailsActivity) {
            ((ChannelDetailsActivity) activity).playChannel(channel, group, false, false);
            ((ChannelDetailsActivity) activity).channelAdapterHolder.refreshList(false, false);
        }

        dialogFragment.ʲˇʴ();
    }

    @Override
    public Loader onCreateLoader() {
        return new ProgramGuideLoader(activity, channel.getChannelTimeShift(), channel.getCatchupDays(), channel.getEpgChannelId());
    }

    @Override
    public void onRemoveClick(u2d1u2bc dialogFragment) {

        if (activity instanceof ChannelListActivity) {
            channel.setLoadCatchupBroadcast(true);
            StreamUtils.currentChannel = channel;
            startActivity(new Intent(activity, ChannelDetailsActivity.class));
        }
        if (activity instanceof ChannelDetailsActivity) {
            ((ChannelDetailsActivity) activity).playChannel(channel, group, true, false);
            ((ChannelDetailsActivity) activity).channelAdapterHolder.refreshList(false, false);
        }


        dialogFragment.ʲˇʴ();
    }

}

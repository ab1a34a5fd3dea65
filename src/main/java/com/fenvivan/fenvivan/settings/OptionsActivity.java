/*
 * Shows a single-choice list of settings values whose content is picked by the integer OptionsType
 * intent extra. onCreate builds the views, checks that the three required children exist, sets the
 * toolbar title for the type, attaches an OptionsAdapter made for the same type and then calls
 * populateOptions. populateOptions builds the OptionItem rows for the type, marking some rows with
 * the premium-only text when NativeBridge.isPremium() is false, and hands them to the adapter
 * together with the current value from getSelectedValue. Types 17 and 18 go through
 * subscribeOptions instead, which runs a source on the io scheduler and delivers its result on the
 * main thread. languageCodes maps the language row ids to locale codes.
 */
package com.fenvivan.fenvivan.settings;

import android.os.Bundle;
import android.support.v4.media.session.u2c7u2cbu2c8;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.epg.EpgSourceActivity;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.ui.menu.ChannelActionListener;

import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.PlayerManager;
import app.util.StreamUtils;

import app.callbacks.CallbackDispatcher;

import app.navigation.ParamsMap;

import app.settings.list.OptionItem;
import app.settings.list.OptionsAdapter;

import app.ui2.MmkvStore;

/**
 * The option type is read once in onCreate and stays fixed for the life of the activity; the
 * title, the rows and the selected value are each chosen from it by separate if-chains. A new type
 * is handled by adding a branch to the title chain in onCreate, to populateOptions and, if it has
 * a stored value, to getSelectedValue; without that last branch the selected value falls back to
 * 0.
 */
public class OptionsActivity extends BaseActivity {

    public static final Logger logger = Logger.getLogger(OptionsActivity.class.getName());

    /**
     * Holds the root layout and the three views found in onCreate; the code reads the toolbar back
     * through ˌˇˑ, the RecyclerView through ˡˏˎ and the empty-text view through ᵔיʾ, casting each
     * field at every use.
     */
    public u2c7u2cbu2c8 binding;
    /**
     * Created together with the activity and final, so the null check in onDestroy always passes;
     * the isDisposed check there keeps dispose from being called on an already disposed container.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Assigned in onCreate before populateOptions runs; populateOptions calls setItems and
     * findPositionById on it, so calling populateOptions before onCreate has set it would fail
     * with a NullPointerException.
     */
    public OptionsAdapter adapter;
    /**
     * Read from the OptionsType extra; when the extra is missing it is 0, which selects the text
     * density list and title.
     */
    public int optionsType;
    /**
     * True only when onCreate received no saved state; populateOptions passes its negation to
     * scrollToSelected, so after a recreation such as a rotation that argument is true.
     */
    public boolean isFirstCreate;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recorded first so that populateOptions, called at the end of this method, can tell a
        // first start from a restore.
        isFirstCreate = (savedInstanceState == null);
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the root element of activity_options must be one or the cast throws
        // ClassCastException.
        final View root = getLayoutInflater().inflate(R.layout.activity_options, null, false);
        final TextView emptyTextView = (TextView) root.findViewById(R.id.options_empty_text_view);
        // Each lookup is checked so a layout lacking one of these ids fails here with the resource
        // name in the message instead of later with a bare NullPointerException at one of the
        // casts below.
        if (emptyTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.options_empty_text_view)));
        }
        final RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.options_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.options_recycler_view)));
        }
        final Toolbar toolbar = (Toolbar) root.findViewById(R.id.options_toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.options_toolbar)));
        }
        final ConstraintLayout layout = (ConstraintLayout) root;
        // The root and the three views are passed by position along with the constant 11;
        // everything below reaches them again through the binding's fields, not through the local
        // variables.
        binding = new u2c7u2cbu2c8(layout, emptyTextView, recyclerView, toolbar, 11);
        setContentView(layout);

        // Type of the options list to display
        optionsType = getIntent().getIntExtra("OptionsType", 0);

        // Types that share a row list also share a title: 4 and 26 both show the archive-days
        // title, 5, 6 and 16 the update-frequency title, 17 and 18 the selected-EPG title. A type
        // with no branch here, such as an unknown value, leaves the toolbar title untouched.
        if (optionsType == 0) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_app_density));
        } else if (optionsType == 1) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_app_scale_density));
        } else if (optionsType == 2) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_buffer_size_title));
        } else if (optionsType == 25) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_info_panel_timeout));
        } else if (optionsType == 14) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_clock));
        } else if (optionsType == 3) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.playlist_archive_type));
        } else if (optionsType == 4 || optionsType == 26) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.playlist_archive_days));
        } else if (optionsType == 5 || optionsType == 6 || optionsType == 16) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_app_update_frequency));
        } else if (optionsType == 13) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_epg_time_offset));
        } else if (optionsType == 7) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_channel_filtering));
        } else if (optionsType == 8) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_video_scaling_full_mode_by_default));
        } else if (optionsType == 9) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_video_scaling_window_mode_by_default));
        } else if (optionsType == 10) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_video_rendering_mode_by_default));
        } else if (optionsType == 11) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.item_app_language));
        } else if (optionsType == 12) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_video_rewind_step));
        } else if (optionsType == 15) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.playlist_xc_stream_type));
        } else if (optionsType == 17 || optionsType == 18) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.playlist_use_selected_epgs));
        } else if (optionsType == 19) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_channel_numbers));
        } else if (optionsType == 24) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.item_external_player));
        } else if (optionsType == 20) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.channel_view_mode_by_default));
        } else if (optionsType == 21) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_groups_and_channels));
        } else if (optionsType == 22) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_sleep_timer_title));
        } else if (optionsType == 23) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.epg_enabled_limit_title));
        } else if (optionsType == 27) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_themes));
        } else if (optionsType == 28) {
            ((Toolbar) binding.ˌˇˑ).setTitle(getString(R.string.settings_afr_title));
        }

        // Back button click event
        ((Toolbar) binding.ˌˇˑ).setNavigationIcon(R.drawable.ic_24_arrow_back);
        ((Toolbar) binding.ˌˇˑ).setNavigationOnClickListener(new ChannelActionListener(this, 6));

        // The divider decoration takes its direction from the layout manager, vertical by default
        // for LinearLayoutManager, so the dividers always run along the list.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((RecyclerView) binding.ˡˏˎ).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binding.ˡˏˎ).addItemDecoration(new DividerItemDecoration(this, linearLayoutManager.getOrientation()));
        // The adapter gets the same type as the list; for every type except 17 and 18 it is filled
        // through setItems in populateOptions.
        adapter = new OptionsAdapter(this, optionsType);
        ((RecyclerView) binding.ˡˏˎ).setAdapter(adapter);
        ((TextView) binding.ᵔיʾ).setVisibility(View.GONE);
        // The animator is cast to SimpleItemAnimator, so any animator set on this RecyclerView
        // must be of that type. Change animations are turned off, so updating selected rows does
        // not animate.
        if (((RecyclerView) binding.ˡˏˎ).getItemAnimator() != null) {
            ((SimpleItemAnimator) ((RecyclerView) binding.ˡˏˎ).getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Runs last so the title, layout manager and adapter are all in place before rows are
        // added and the list is scrolled.
        populateOptions();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // Builds the options asynchronously and hands the result to the callback on the delivery scheduler
    public final void subscribeOptions() {
        // CallbackDispatcher fills two roles here, chosen by its second argument: with 17 it is
        // the source given to Single.create, and with 18 it is the consumer given to subscribe.
        final CallbackDispatcher callable = new CallbackDispatcher(this, 17);
        // subscribeOn(Schedulers.io()) makes the source run on an io worker thread, so the work of
        // building the options does not block the main thread.
        final Single single = Single.create(callable).subscribeOn(Schedulers.io());
        // The delivery scheduler is the Android main thread, where views may be updated.
        final Scheduler deliveryScheduler = AndroidSchedulers.mainThread();
        final CallbackDispatcher callback = new CallbackDispatcher(this, 18);
        // observeOn moves the result and any error to the main thread before the consumer sees it;
        // each call starts a new subscription that runs the source again.
        single.observeOn(deliveryScheduler).subscribe(callback);
    }

    /**
     * Builds the rows for the current type; each OptionItem pairs a stored value id with its
     * label, and the id, not the row position, is what the adapter matches against
     * getSelectedValue. Rows are added in display order, which often differs from id order, so
     * reordering rows never changes what is stored.
     */
    public final void populateOptions() {
        final ArrayList<OptionItem> options = new ArrayList<>();
        // Read once per call so every row in one pass sees the same premium status.
        final boolean isPremium = NativeBridge.isPremium();

        // Types 0 and 1 share the density list; id 6 (tiny) is shown first although it is the
        // largest id, so the display runs tiny to huge while the ids run 6, 0, 1, 2, 3, 4, 5.
        if (optionsType == 0 || optionsType == 1) {
            options.add(new OptionItem(6, getString(R.string.settings_app_density_tiny), 0));
            options.add(new OptionItem(0, getString(R.string.settings_app_density_small), 0));
            options.add(new OptionItem(1, getString(R.string.settings_app_density_normal), 0));
            options.add(new OptionItem(2, getString(R.string.settings_app_density_medium), 0));
            options.add(new OptionItem(3, getString(R.string.settings_app_density_large), 0));
            options.add(new OptionItem(4, getString(R.string.settings_app_density_extra_large), 0));
            options.add(new OptionItem(5, getString(R.string.settings_app_density_huge), 0));
        } else if (optionsType == 2) {
            // Buffer sizes reuse the density labels with a different id mapping: tiny 5, small 4,
            // normal 0, medium 1, large 2, extra large 3. Only normal, id 0, is free, which
            // matches getSelectedValue returning 0 for non-premium users.
            if (isPremium) {
                options.add(new OptionItem(5, getString(R.string.settings_app_density_tiny), 0));
                options.add(new OptionItem(4, getString(R.string.settings_app_density_small), 0));
            } else {
                // Locked rows use the four-argument constructor, adding the premium-only text as a
                // second string and passing 1 where the free rows pass 0.
                options.add(new OptionItem(5, getString(R.string.settings_app_density_tiny), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(4, getString(R.string.settings_app_density_small), getString(R.string.available_only_in_premium), 1));
            }
            options.add(new OptionItem(0, getString(R.string.settings_app_density_normal), 0));
            if (isPremium) {
                options.add(new OptionItem(1, getString(R.string.settings_app_density_medium), 0));
                options.add(new OptionItem(2, getString(R.string.settings_app_density_large), 0));
                options.add(new OptionItem(3, getString(R.string.settings_app_density_extra_large), 0));
            } else {
                options.add(new OptionItem(1, getString(R.string.settings_app_density_medium), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(2, getString(R.string.settings_app_density_large), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(3, getString(R.string.settings_app_density_extra_large), getString(R.string.available_only_in_premium), 1));
            }
        } else if (optionsType == 14) {
            // Both variants keep id 11; on Android TV the label comes from
            // settings_show_clock_always, elsewhere from settings_show_clock_in_fullscreen.
            if (DeviceUtils.isAndroidTv(this)) {
                options.add(new OptionItem(11, getString(R.string.settings_show_clock_always), 3));
            } else {
                options.add(new OptionItem(11, getString(R.string.settings_show_clock_in_fullscreen), 3));
            }
            // Ids 0 to 2 are clock positions built with 0, while ids 10 and 11 are built with 3,
            // or 4 when locked; getSelectedValue returns the stored ClockPosition for this type.
            options.add(new OptionItem(0, getString(R.string.settings_clock_position_left), 0));
            options.add(new OptionItem(1, getString(R.string.settings_clock_position_right), 0));
            options.add(new OptionItem(2, getString(R.string.settings_clock_position_center), 0));
            if (isPremium) {
                options.add(new OptionItem(10, getString(R.string.settings_clock_with_info_panel), 3));
            } else {
                options.add(new OptionItem(10, getString(R.string.settings_clock_with_info_panel), getString(R.string.available_only_in_premium), 4));
            }
        } else if (optionsType == 3) {
            // Archive types use ids 0 to 4 in display order, with 0 as the automatic choice.
            options.add(new OptionItem(0, getString(R.string.app_auto), 0));
            options.add(new OptionItem(1, getString(R.string.playlist_archive_type_xc), 0));
            options.add(new OptionItem(2, getString(R.string.playlist_archive_type_flussonic), 0));
            options.add(new OptionItem(3, getString(R.string.playlist_archive_type_append), 0));
            options.add(new OptionItem(4, getString(R.string.playlist_archive_type_default), 0));
        } else if (optionsType == 4 || optionsType == 26) {
            // -1 is the off row and 0 the automatic row, so stored values for types 4 and 26 range
            // from -1 to 14.
            options.add(new OptionItem(-1, getString(R.string.app_turn_off_button), 0));
            options.add(new OptionItem(0, getString(R.string.app_auto), 0));
            // Builds labels such as "7 " plus element 7 of suffix_days, so that array needs at
            // least 15 entries; element 0 is never read here.
            for (int i = 1; i <= 14; ++i) {
                final String value = String.valueOf(i).concat(" ").concat(getResources().getStringArray(R.array.suffix_days)[i]);
                options.add(new OptionItem(i, value, 0));
            }
        } else if (optionsType == 24) {
            // Premium users get each row with the playlist-kind text as subtitle (m3u for id 0, XC
            // for ids 1 and 2); others get the premium-only text. getSelectedValue has no branch
            // for 24, so the value passed to the adapter is 0.
            if (isPremium) {
                options.add(new OptionItem(0, getString(R.string.item_vod_in_external_player), getString(R.string.settings_groups_and_channels_for_m3u_playlist), 5));
                options.add(new OptionItem(1, getString(R.string.item_movies_in_external_player), getString(R.string.settings_groups_and_channels_for_xc_playlist), 5));
                options.add(new OptionItem(2, getString(R.string.item_series_in_external_player), getString(R.string.settings_groups_and_channels_for_xc_playlist), 5));
            } else {
                options.add(new OptionItem(0, getString(R.string.item_vod_in_external_player), getString(R.string.available_only_in_premium), 4));
                options.add(new OptionItem(1, getString(R.string.item_movies_in_external_player), getString(R.string.available_only_in_premium), 4));
                options.add(new OptionItem(2, getString(R.string.item_series_in_external_player), getString(R.string.available_only_in_premium), 4));
            }
        } else if (optionsType == 5) {
            // Each label is read from suffix_epg_update_frequency at the index equal to its id, so
            // the pairing survives reordering; id 10 is shown between 2 and 3, and the array needs
            // at least 11 entries.
            options.add(new OptionItem(0, getResources().getStringArray(R.array.suffix_epg_update_frequency)[0], 0));
            options.add(new OptionItem(1, getResources().getStringArray(R.array.suffix_epg_update_frequency)[1], 0));
            options.add(new OptionItem(2, getResources().getStringArray(R.array.suffix_epg_update_frequency)[2], 0));
            options.add(new OptionItem(10, getResources().getStringArray(R.array.suffix_epg_update_frequency)[10], 0));
            options.add(new OptionItem(3, getResources().getStringArray(R.array.suffix_epg_update_frequency)[3], 0));
            options.add(new OptionItem(4, getResources().getStringArray(R.array.suffix_epg_update_frequency)[4], 0));
            options.add(new OptionItem(5, getResources().getStringArray(R.array.suffix_epg_update_frequency)[5], 0));
            options.add(new OptionItem(6, getResources().getStringArray(R.array.suffix_epg_update_frequency)[6], 0));
            options.add(new OptionItem(7, getResources().getStringArray(R.array.suffix_epg_update_frequency)[7], 0));
            options.add(new OptionItem(8, getResources().getStringArray(R.array.suffix_epg_update_frequency)[8], 0));
            options.add(new OptionItem(9, getResources().getStringArray(R.array.suffix_epg_update_frequency)[9], 0));
        } else if (optionsType == 6 || optionsType == 16) {
            // Same scheme as the EPG list with suffix_playlist_update_frequency: display order 0,
            // 1, 2, 7, 3, 6, 4, 5, so the array needs at least 8 entries.
            options.add(new OptionItem(0, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[0], 0));
            options.add(new OptionItem(1, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[1], 0));
            options.add(new OptionItem(2, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[2], 0));
            options.add(new OptionItem(7, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[7], 0));
            options.add(new OptionItem(3, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[3], 0));
            options.add(new OptionItem(6, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[6], 0));
            options.add(new OptionItem(4, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[4], 0));
            options.add(new OptionItem(5, getResources().getStringArray(R.array.suffix_playlist_update_frequency)[5], 0));
        } else if (optionsType == 13) {
            // 27 rows from -12 to +14 hours; the label index is the absolute value, so -3 and 3
            // both use element 3 of suffix_hours, which needs at least 15 entries, while
            // String.valueOf keeps the minus sign in the number.
            for (int i = -12; i <= 14; ++i) {
                final String value = String.valueOf(i).concat(" ").concat(getResources().getStringArray(R.array.suffix_hours)[Math.abs(i)]);
                options.add(new OptionItem(i, value, 0));
            }
        } else if (optionsType == 7) {
            // Display order is name, name and group, URL, name and URL, while the ids are 0, 3, 1,
            // 2.
            options.add(new OptionItem(0, getString(R.string.filtering_by_name), 0));
            options.add(new OptionItem(3, getString(R.string.filtering_by_name_group), 0));
            options.add(new OptionItem(1, getString(R.string.filtering_by_url), 0));
            options.add(new OptionItem(2, getString(R.string.filtering_by_name_url), 0));
        } else if (optionsType == 8 || optionsType == 9) {
            // Types 8 and 9 show the same rows but read different stored keys in getSelectedValue;
            // the ids shown are 0, 3, 4, 7, 6, 5, 8, with no rows for 1 or 2.
            options.add(new OptionItem(0, getString(R.string.resize_mode_fit), 0));
            options.add(new OptionItem(3, getString(R.string.resize_mode_fill), 0));
            options.add(new OptionItem(4, getString(R.string.resize_mode_zoom), 0));
            options.add(new OptionItem(7, getString(R.string.resize_mode_original), 0));
            options.add(new OptionItem(6, getString(R.string.resize_mode_4_3), 0));
            options.add(new OptionItem(5, getString(R.string.resize_mode_16_9), 0));
            options.add(new OptionItem(8, getString(R.string.resize_mode_21_9), 0));
        } else if (optionsType == 10) {
            options.add(new OptionItem(0, getString(R.string.renderer_mode_hardware), 0));
            options.add(new OptionItem(1, getString(R.string.renderer_mode_prefer_hardware), 0));
            // The tunneling variant with id 8 is added only on Android TV devices for which
            // isTunnelingSupported returns false; its label is the base label followed by the
            // result of wrapInParentheses on the tunneling text, enclosed in " (" and ")".
            if (DeviceUtils.isAndroidTv(this) && !DeviceUtils.isTunnelingSupported(this)) {
                final String value = getString(R.string.renderer_mode_hardware).concat(" (")
                        .concat(DeviceUtils.wrapInParentheses(getString(R.string.settings_multimedia_tunneling)))
                        .concat(")");
                // Premium users see a device-compatibility warning as subtitle with 6; others see
                // the premium-only text with 1.
                if (isPremium) {
                    options.add(new OptionItem(8, value, getString(R.string.app_may_not_work_on_some_devices_and_videos), 6));
                } else {
                    options.add(new OptionItem(8, value, getString(R.string.available_only_in_premium), 1));
                }
            }
            // Same condition as above, checked again so that id 9 follows id 8; both rows appear
            // or neither does.
            if (DeviceUtils.isAndroidTv(this) && !DeviceUtils.isTunnelingSupported(this)) {
                final String value = getString(R.string.renderer_mode_prefer_hardware).concat(" (")
                        .concat(DeviceUtils.wrapInParentheses(getString(R.string.settings_multimedia_tunneling)))
                        .concat(")");
                if (isPremium) {
                    options.add(new OptionItem(9, value, getString(R.string.app_may_not_work_on_some_devices_and_videos), 6));
                } else {
                    options.add(new OptionItem(9, value, getString(R.string.available_only_in_premium), 1));
                }
            }
            // Software modes use ids 10 and 2 and are listed after the hardware rows whatever the
            // device.
            options.add(new OptionItem(10, getString(R.string.renderer_mode_software), 0));
            options.add(new OptionItem(2, getString(R.string.renderer_mode_prefer_software), 0));
        } else if (optionsType == 11) {
            // Auto, id 0, maps to "system" in languageCodes. The other rows follow a display order
            // unrelated to their ids; each id from 0 to 36 appears exactly once and each is a key
            // in languageCodes, so a new language needs both a row here and an entry there.
            options.add(new OptionItem(0, getString(R.string.app_auto), 0));

            options.add(new OptionItem(36, getString(R.string.item_app_language_czech), 0));
            options.add(new OptionItem(9, getString(R.string.item_app_language_german), 0));
            options.add(new OptionItem(29, getString(R.string.item_app_language_estonian), 0));
            options.add(new OptionItem(1, getString(R.string.item_app_language_english), 0));
            options.add(new OptionItem(2, getString(R.string.item_app_language_spanish), 0));
            options.add(new OptionItem(3, getString(R.string.item_app_language_french), 0));
            options.add(new OptionItem(34, getString(R.string.item_app_language_croatian), 0));
            options.add(new OptionItem(15, getString(R.string.item_app_language_indonesian), 0));
            options.add(new OptionItem(20, getString(R.string.item_app_language_italian), 0));
            options.add(new OptionItem(23, getString(R.string.item_app_language_latvian), 0));
            options.add(new OptionItem(13, getString(R.string.item_app_language_lithuanian), 0));
            options.add(new OptionItem(27, getString(R.string.item_app_language_hungarian), 0));
            options.add(new OptionItem(19, getString(R.string.item_app_language_dutch), 0));
            options.add(new OptionItem(4, getString(R.string.item_app_language_polish), 0));
            options.add(new OptionItem(5, getString(R.string.item_app_language_portuguese), 0));
            options.add(new OptionItem(11, getString(R.string.item_app_language_serbian), 0));
            options.add(new OptionItem(33, getString(R.string.item_app_language_finnish), 0));
            options.add(new OptionItem(24, getString(R.string.item_app_language_swedish), 0));
            options.add(new OptionItem(31, getString(R.string.item_app_language_vietnamese), 0));
            options.add(new OptionItem(10, getString(R.string.item_app_language_turkish), 0));
            options.add(new OptionItem(28, getString(R.string.item_app_language_greek), 0));
            options.add(new OptionItem(8, getString(R.string.item_app_language_belarusian), 0));
            options.add(new OptionItem(30, getString(R.string.item_app_language_bulgarian), 0));
            options.add(new OptionItem(6, getString(R.string.item_app_language_russian), 0));
            options.add(new OptionItem(7, getString(R.string.item_app_language_ukrainian), 0));

            options.add(new OptionItem(26, getString(R.string.item_app_language_armenian), 0));
            options.add(new OptionItem(22, getString(R.string.item_app_language_hebrew), 0));

            options.add(new OptionItem(17, getString(R.string.item_app_language_arabic), 0));

            options.add(new OptionItem(12, getString(R.string.item_app_language_hindi), 0));
            options.add(new OptionItem(35, getString(R.string.item_app_language_malayalam), 0));
            options.add(new OptionItem(16, getString(R.string.item_app_language_bengali), 0));

            options.add(new OptionItem(25, getString(R.string.item_app_language_georgian), 0));

            options.add(new OptionItem(32, getString(R.string.item_app_language_thai), 0));
            options.add(new OptionItem(18, getString(R.string.item_app_language_japanese), 0));
            options.add(new OptionItem(14, getString(R.string.item_app_language_simplified_chinese), 0));
            options.add(new OptionItem(21, getString(R.string.item_app_language_korean), 0));
        } else if (optionsType == 12) {
            // Ids are seconds. Only 60 is free, and getSelectedValue returns 60 for non-premium
            // users and uses 60 as the stored default, so for them the selection lands on the free
            // row.
            if (isPremium) {
                options.add(new OptionItem(5, getString(R.string.settings_video_rewind_step_5_sec), 0));
                options.add(new OptionItem(10, getString(R.string.settings_video_rewind_step_10_sec), 0));
                options.add(new OptionItem(20, getString(R.string.settings_video_rewind_step_20_sec), 0));
                options.add(new OptionItem(30, getString(R.string.settings_video_rewind_step_30_sec), 0));
                options.add(new OptionItem(45, getString(R.string.settings_video_rewind_step_45_sec), 0));
            } else {
                options.add(new OptionItem(5, getString(R.string.settings_video_rewind_step_5_sec), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(10, getString(R.string.settings_video_rewind_step_10_sec), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(20, getString(R.string.settings_video_rewind_step_20_sec), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(30, getString(R.string.settings_video_rewind_step_30_sec), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(45, getString(R.string.settings_video_rewind_step_45_sec), getString(R.string.available_only_in_premium), 1));
            }
            options.add(new OptionItem(60, getString(R.string.settings_video_rewind_step_60_sec), 0));
        } else if (optionsType == 15) {
            options.add(new OptionItem(0, getString(R.string.playlist_xc_stream_type_mpegts), 0));
            options.add(new OptionItem(1, getString(R.string.playlist_xc_stream_type_hls), 0));
        } else if (optionsType == 19) {
            // Id 0 is locked without premium while ids 1 and 2 stay available; these rows are
            // built with 3, or 4 when locked, rather than 0 or 1.
            if (isPremium) {
                options.add(new OptionItem(0, getString(R.string.settings_display_channel_numbers), 3));
            } else {
                options.add(new OptionItem(0, getString(R.string.settings_display_channel_numbers), getString(R.string.available_only_in_premium), 4));
            }
            options.add(new OptionItem(1, getString(R.string.settings_channel_numbers_only_in_favourites), 3));
            options.add(new OptionItem(2, getString(R.string.settings_channel_numbers_start_from_one), 3));
        } else if (optionsType == 20) {
            // View modes use ids 0 to 3 in display order; the current value comes from
            // StreamUtils.getDefaultViewMode.
            options.add(new OptionItem(0, getString(R.string.view_list), 0));
            options.add(new OptionItem(1, getString(R.string.view_grid), 0));
            options.add(new OptionItem(2, getString(R.string.view_tile), 0));
            options.add(new OptionItem(3, getString(R.string.view_poster), 0));
        } else if (optionsType == 21) {
            // Ids 0 to 4 use the start-from strings and ids 5 to 10 the show-playlist-group
            // strings, displayed as 5, 9, 8, 6, 7, 10; ids 0, 3 and 4 are locked without premium.
            if (isPremium) {
                options.add(new OptionItem(0, getString(R.string.settings_app_start_from_last_channel), 3));
            } else {
                options.add(new OptionItem(0, getString(R.string.settings_app_start_from_last_channel), getString(R.string.available_only_in_premium), 4));
            }
            // getString with a format argument fills the group name into the shared template, so
            // one string serves several rows.
            options.add(new OptionItem(1, getString(R.string.settings_app_start_from_group, getString(R.string.group_favorites)), 3));
            options.add(new OptionItem(2, getString(R.string.settings_app_start_from_group, getString(R.string.group_recently_watched)), 3));
            if (isPremium) {
                options.add(new OptionItem(3, getString(R.string.settings_group_from_all_playlists, getString(R.string.group_favorites)), 3));
                options.add(new OptionItem(4, getString(R.string.settings_group_from_all_playlists, getString(R.string.group_recently_watched)), 3));
            } else {
                options.add(new OptionItem(3, getString(R.string.settings_group_from_all_playlists, getString(R.string.group_favorites)), getString(R.string.available_only_in_premium), 4));
                options.add(new OptionItem(4, getString(R.string.settings_group_from_all_playlists, getString(R.string.group_recently_watched)), getString(R.string.available_only_in_premium), 4));
            }
            options.add(new OptionItem(5, getString(R.string.settings_show_playlist_group, getString(R.string.group_all_channels)), 3));
            options.add(new OptionItem(9, getString(R.string.settings_show_playlist_group, getString(R.string.group_recently_watched)), 3));
            options.add(new OptionItem(8, getString(R.string.settings_show_playlist_group, getString(R.string.group_favorites)), 3));
            // The movie, series and recently-added group rows carry the XC-playlist text as
            // subtitle and are built with 5 for every user.
            options.add(new OptionItem(6, getString(R.string.settings_show_playlist_group, getString(R.string.group_all_movies)), getString(R.string.settings_groups_and_channels_for_xc_playlist), 5));
            options.add(new OptionItem(7, getString(R.string.settings_show_playlist_group, getString(R.string.group_all_series)), getString(R.string.settings_groups_and_channels_for_xc_playlist), 5));
            options.add(new OptionItem(10, getString(R.string.settings_show_playlist_group, getString(R.string.group_recently_added)), getString(R.string.settings_groups_and_channels_for_xc_playlist), 5));
        } else if (optionsType == 22) {
            options.add(new OptionItem(0, getString(R.string.app_turn_off_button), 0));
            // Labels read suffix_minutes at indexes 15 and 30, so that array needs at least 31
            // entries.
            final String value1 = String.valueOf(15).concat(" ").concat(getResources().getStringArray(R.array.suffix_minutes)[15]);
            final String value2 = String.valueOf(30).concat(" ").concat(getResources().getStringArray(R.array.suffix_minutes)[30]);
            if (isPremium) {
                options.add(new OptionItem(15, value1, 0));
                options.add(new OptionItem(30, value2, 0));
            } else {
                options.add(new OptionItem(15, value1, getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(30, value2, getString(R.string.available_only_in_premium), 1));
            }
            // Hour rows store minutes as the id: i * 60 gives 60 to 480. The premium default of
            // 240 in getSelectedValue is the 4-hour row; non-premium users get 0, the free off
            // row.
            for (int i = 1; i <= 8; ++i) {
                final String value = String.valueOf(i).concat(" ").concat(getResources().getStringArray(R.array.suffix_hours)[i]);
                if (isPremium) {
                    options.add(new OptionItem(i * 60, value, 0));
                } else {
                    options.add(new OptionItem(i * 60, value, getString(R.string.available_only_in_premium), 1));
                }
            }
        } else if (optionsType == 23) {
            // 21 rows with ids 0 to 20, each labelled with its own number; without premium only 0,
            // 1 and 2 are free.
            for (int i = 0; i <= 20; ++i) {
                if (isPremium) {
                    final String value = String.valueOf(i);
                    options.add(new OptionItem(i, value, 0));
                } else {
                    if (i <= 2) {
                        final String value = String.valueOf(i);
                        options.add(new OptionItem(i, value, 0));
                    } else {
                        final String value = String.valueOf(i);
                        options.add(new OptionItem(i, value, getString(R.string.available_only_in_premium), 1));
                    }
                }
            }
        } else if (optionsType == 25) {
            // Ids are milliseconds from TimeUnit.SECONDS.toMillis, so the 5-second row has id
            // 5000; without premium only that row is free. The label index i runs 1 to 10, so
            // suffix_seconds needs at least 11 entries.
            for (int i = 1; i <= 10; i++) {
                final String value = String.valueOf(i).concat(" ").concat(getResources().getStringArray(R.array.suffix_seconds)[Math.abs(i)]);
                if (isPremium || i == 5) {
                    options.add(new OptionItem(TimeUnit.SECONDS.toMillis(i), value, 0));
                } else {
                    options.add(new OptionItem(TimeUnit.SECONDS.toMillis(i), value, getString(R.string.available_only_in_premium), 1));
                }
            }
        } else if (optionsType == 27) {
            // The default theme, id 0, is free for everyone; the remaining twenty theme rows, ids
            // 1 to 20, are locked without premium.
            options.add(new OptionItem(0, getString(R.string.item_theme_default), 0));
            if (isPremium) {
                options.add(new OptionItem(1, getString(R.string.item_theme_2), 0));
                options.add(new OptionItem(2, getString(R.string.item_theme_3), 0));
                options.add(new OptionItem(3, getString(R.string.item_theme_4), 0));
                options.add(new OptionItem(4, getString(R.string.item_theme_5), 0));
                options.add(new OptionItem(5, getString(R.string.item_theme_6), 0));
                options.add(new OptionItem(6, getString(R.string.item_theme_7), 0));
                options.add(new OptionItem(7, getString(R.string.item_theme_8), 0));
                options.add(new OptionItem(8, getString(R.string.item_theme_9), 0));
                options.add(new OptionItem(9, getString(R.string.item_theme_10), 0));
                options.add(new OptionItem(10, getString(R.string.item_theme_11), 0));
                options.add(new OptionItem(11, getString(R.string.item_theme_12), 0));
                options.add(new OptionItem(12, getString(R.string.item_theme_13), 0));
                options.add(new OptionItem(13, getString(R.string.item_theme_14), 0));
                options.add(new OptionItem(14, getString(R.string.item_theme_15), 0));
                options.add(new OptionItem(15, getString(R.string.item_theme_16), 0));
                options.add(new OptionItem(16, getString(R.string.item_theme_17), 0));
                options.add(new OptionItem(17, getString(R.string.item_theme_18), 0));
                options.add(new OptionItem(18, getString(R.string.item_theme_19), 0));
                options.add(new OptionItem(19, getString(R.string.item_theme_20), 0));
                options.add(new OptionItem(20, getString(R.string.item_theme_21), 0));
            } else {
                options.add(new OptionItem(1, getString(R.string.item_theme_2), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(2, getString(R.string.item_theme_3), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(3, getString(R.string.item_theme_4), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(4, getString(R.string.item_theme_5), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(5, getString(R.string.item_theme_6), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(6, getString(R.string.item_theme_7), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(7, getString(R.string.item_theme_8), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(8, getString(R.string.item_theme_9), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(9, getString(R.string.item_theme_10), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(10, getString(R.string.item_theme_11), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(11, getString(R.string.item_theme_12), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(12, getString(R.string.item_theme_13), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(13, getString(R.string.item_theme_14), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(14, getString(R.string.item_theme_15), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(15, getString(R.string.item_theme_16), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(16, getString(R.string.item_theme_17), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(17, getString(R.string.item_theme_18), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(18, getString(R.string.item_theme_19), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(19, getString(R.string.item_theme_20), getString(R.string.available_only_in_premium), 1));
                options.add(new OptionItem(20, getString(R.string.item_theme_21), getString(R.string.available_only_in_premium), 1));
            }
        } else if (optionsType == 28) {
            // Turning the feature on, id 0, is locked without premium, while the multiply-rate
            // row, id 1, stays available; getSelectedValue has no branch for 28, so the value
            // passed is 0.
            if (isPremium) {
                options.add(new OptionItem(0, getString(R.string.app_turn_on_button), 3));
            } else {
                options.add(new OptionItem(0, getString(R.string.app_turn_on_button), getString(R.string.available_only_in_premium), 4));
            }
            options.add(new OptionItem(1, getString(R.string.settings_afr_multiply_rate), 3));
        }

        // Types 17 and 18 have no branch above, so options stays empty for them and they go to
        // subscribeOptions instead. Every other type, including an unknown one, passes its list,
        // which may be empty, with the selected value.
        if (optionsType != 17 && optionsType != 18) {
            adapter.setItems(getSelectedValue(), options);
            // Type 14 is not scrolled to its selection; other types scroll to the position
            // findPositionById reports, with the last argument true only after a recreation.
            if (optionsType != 14) {
                DeviceUtils.scrollToSelected(adapter.findPositionById(), (RecyclerView) binding.ˡˏˎ, !isFirstCreate);
            }
        } else {
            // These types load their options asynchronously
            subscribeOptions();
        }
    }

    /**
     * Returns the stored value id the list should mark; to match a row, the number must equal an
     * id that populateOptions builds for the same type. Values come from in-memory caches, static
     * fields of other activities or MmkvStore stores depending on the type.
     */
    public final int getSelectedValue() {
        if (optionsType == 0) {
            // -1 marks an unloaded cache: the first call reads DensityTextType with default 1
            // (normal) and later calls reuse the cached value, so a change written elsewhere shows
            // here only if that code also updates shiftCache.
            if (AppUtils.shiftCache == -1) {
                AppUtils.shiftCache = MmkvStore.preferences.getInt("DensityTextType", 1);
            }
            return AppUtils.shiftCache;
        } else if (optionsType == 1) {
            // Same lazy cache scheme for the scale density, backed by DensityScaleType with
            // default 1.
            if (AppUtils.scaleStepCache == -1) {
                AppUtils.scaleStepCache = MmkvStore.preferences.getInt("DensityScaleType", 1);
            }
            return AppUtils.scaleStepCache;
        } else if (optionsType == 2) {
            // Non-premium users get 0, the one free buffer row; this type reads
            // sharedPreferencesStore rather than defaultStore.
            return NativeBridge.isPremium() ? MmkvStore.sharedPreferencesStore.getInt("BufferSizeV2", 0) : 0;
        } else if (optionsType == 25) {
            return PlayerManager.getInfoPanelTimeout();
        } else if (optionsType == 14) {
            return MmkvStore.defaultStore.decodeInt("ClockPosition", 0);
        } else if (optionsType == 3) {
            // Types 3, 4, 26, 5, 6, 15, 16 and 13 take their value from static fields of
            // SrcPlaylistActivity, XCPlaylistActivity and EpgSourceActivity rather than from
            // storage.
            return SrcPlaylistActivity.catchupType;
        } else if (optionsType == 4) {
            return SrcPlaylistActivity.catchupDaysMax;
        } else if (optionsType == 26) {
            return XCPlaylistActivity.retryCount;
        } else if (optionsType == 5) {
            return EpgSourceActivity.updateFrequency;
        } else if (optionsType == 6) {
            return SrcPlaylistActivity.updateFrequency;
        } else if (optionsType == 7) {
            return AppSettings.getChannelFilteringType();
        } else if (optionsType == 8) {
            return MmkvStore.defaultStore.decodeInt("VideoScalingFullModeByDefault_v2", 0);
        } else if (optionsType == 9) {
            return MmkvStore.defaultStore.decodeInt("VideoScalingWindowModeByDefault_v2", 0);
        } else if (optionsType == 10) {
            // Passes the same TV, tunneling and premium checks that populateOptions uses to decide
            // which renderer rows exist.
            return AppSettings.getVideoRenderingMode(DeviceUtils.isAndroidTv(this),
                    DeviceUtils.isTunnelingSupported(this), NativeBridge.isPremium());
        } else if (optionsType == 11) {
            // Same -1 lazy cache scheme as the density values, backed by AppLanguage with default
            // 0, the automatic row.
            if (AppSettings.appLanguage == -1) {
                AppSettings.appLanguage = MmkvStore.defaultStore.decodeInt("AppLanguage", 0);
            }
            return AppSettings.appLanguage;
        } else if (optionsType == 12) {
            return NativeBridge.isPremium() ? MmkvStore.defaultStore.decodeInt("VideoRewindStep", 60) : 60;
        } else if (optionsType == 15) {
            return XCPlaylistActivity.pageSize;
        } else if (optionsType == 16) {
            return XCPlaylistActivity.requestCode;
        } else if (optionsType == 13) {
            return EpgSourceActivity.timeOffset;
        } else if (optionsType == 20) {
            return StreamUtils.getDefaultViewMode(this);
        } else if (optionsType == 22) {
            // Premium users get the stored value with default 240, the 4-hour row; everyone else
            // gets 0, the off row.
            return NativeBridge.isPremium() ? MmkvStore.defaultStore.decodeInt("SleepTimer", 240) : 0;
        } else if (optionsType == 23) {
            return AppUtils.getEpgLimit();
        } else if (optionsType == 27) {
            // No else: without premium this falls through to the final return 0, the default
            // theme.
            if (NativeBridge.isPremium()) {
                return MmkvStore.defaultStore.decodeInt("AppTheme", 9);
            }
        }
        // Reached for types 19, 21, 24, 28, any unknown type and type 27 without premium.
        return 0;
    }

    /**
     * Maps the language ids of the type 11 rows to locale codes, with 0 mapped to "system"; it is
     * exposed only as an unmodifiable view, so callers can read it but not change it.
     */
    public static final Map<Integer, String> languageCodes;

    static {
        // Filled through a local ParamsMap that no other code references, so once wrapped the
        // contents stay fixed after class initialization.
        AbstractMap<Integer, String> map = new ParamsMap();
        map.put(0, "system");
        map.put(1, "en");
        map.put(2, "es");
        map.put(3, "fr");
        map.put(4, "pl");
        map.put(5, "pt");
        map.put(6, "ru");
        map.put(7, "uk");
        map.put(8, "be");
        map.put(9, "de");
        map.put(10, "tr");
        map.put(11, "sr");
        map.put(12, "hi");
        map.put(13, "lt");
        map.put(14, "zh");
        // Indonesian uses "in", the older form that Java's Locale uses in place of "id".
        map.put(15, "in");
        map.put(16, "bn");
        map.put(17, "ar");
        map.put(18, "ja");
        map.put(19, "nl");
        map.put(20, "it");
        map.put(21, "ko");
        // Hebrew uses "iw", the older Java Locale form of "he".
        map.put(22, "iw");
        map.put(23, "lv");
        map.put(24, "sv");
        map.put(25, "ka");
        map.put(26, "hy");
        map.put(27, "hu");
        map.put(28, "el");
        map.put(29, "et");
        map.put(30, "bg");
        map.put(31, "vi");
        map.put(32, "th");
        map.put(33, "fi");
        map.put(34, "hr");
        map.put(35, "ml");
        map.put(36, "cs");
        // Wrapped after all 37 entries are put, covering every id from 0 to 36 that the language
        // list builds.
        languageCodes = Collections.unmodifiableMap(map);
    }
}

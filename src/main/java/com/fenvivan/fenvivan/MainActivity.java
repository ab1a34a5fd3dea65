package com.fenvivan.fenvivan;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.media3.session.u2cbu1d54u2c1;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.Ian;
import com.android.billingclient.api.Purchase;
import com.apex.io.R;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.fenvivan.fenvivan.playlists.PlaylistActivity;
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;


import app.navigation.PlaylistListAdapter;

import bridge.MainLayoutBinding;

import app.billing.BillingCallback;
import app.billing.BillingManager;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogActions;
import app.callbacks.DialogCallbacks;
import app.callbacks.CustomDialogFragment;

import app.globalsearch.SearchKeyListener;

import app.groups.GroupBuilder;
import app.groups.GroupFragmentCallback;
import app.groups.GroupPagerAdapter;
import app.groups.GroupsFragment;

import app.ads2.BannerAdController;

import app.account.UserRepository;

import app.ui2.AuthStateHandler;

import app.ui2.DismissListener;
import app.ui2.MainActivityCallback2;
import app.ui2.MenuDropDownClickListener;
import app.ui2.MmkvStore;
import app.ui2.SearchMenuExpandListener;
import app.config.RemoteConfig;
import app.updater.CancelFragment;
import app.util.AppSettings;
import app.util.CacheCleanupTask;
import app.util.DeviceUtils;
import app.util.NativeBridge;
import app.util.StreamUtils;

/**
 * The main screen: the default playlist's groups as pages of a ViewPager2 (channels, films,
 * series), the playlist drop-down in the toolbar, search, sort and the toolbar actions. It is the
 * host of the main screen's dialogs and a billing listener.
 */
public class MainActivity extends BaseActivity implements
        SearchView.OnQueryTextListener,
        DialogActions,
        DialogCallbacks,
        CheckBoxDialogCallback,
        BillingCallback
{

    public static final Logger logger;

    /** The same logger under the name the main-screen callbacks use. */
    public static final Logger LOGGER = Logger.getLogger(MainActivity.class.getName());

    public boolean isTabSwitching;

    public PopupWindow popupWindow;

    public MenuItem searchMenuItem;

    public TabLayout tabLayout;

    public BannerAdController bannerAdController;

    public GroupPagerAdapter groupPagerAdapter;

    public androidx.media3.session.MediaController mediaController;

    public SearchView searchView;

    public MenuItem sortMenuItem;

    public boolean isLoading;

    public boolean isDialogShowing;

    public MenuItem favoritesMenuItem;

    public MenuItem settingsMenuItem;

    public TextView titleTextView;

    public boolean overlaySuppressed;

    public PlaylistListAdapter playlistAdapter;

    public MainLayoutBinding binding;

    public TextView messageTextView;

    public MenuItem refreshMenuItem;

    public AuthStateHandler authHandler;

    public TextView textView;

    public TextView sourceView;

    public MenuItem playlistsMenuItem;

    /**
     * The disposables holder is created with the activity and is final, so it is never replaced.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Runnables posted here always run on the main thread, so they may touch views and menu items.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        Ian.classes3Init0(12);
        logger = Logger.getLogger(MainActivity.class.getName());
    }

    /**
     * Back closes, in this order: the playlist drop-down, the search, an edit of the groups (after
     * asking whether to keep it); otherwise the screen.
     */
    @Override
    public final void onBackPressed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
            searchMenuItem.collapseActionView();
            return;
        }
        for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
            if (fragment.isRecyclerMode() || (fragment.groupListAdapter != null && fragment.groupListAdapter.highlightSelected)) {
                new CustomDialogFragment(this, false, 2, true, null).show(getSupportFragmentManager(), "groups_changed");
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The drop-down is sized for the old window, so it is closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tabLayout = binding.tabLayout;
        messageTextView = binding.noticeView;
        titleTextView = binding.dropDownButton.findViewById(R.id.playlist_list_name);
        sourceView = binding.dropDownButton.findViewById(R.id.playlist_list_source);

        // The playlist list leaves the layout to become the drop-down's content.
        ((ViewGroup) binding.playlistList.getParent()).removeView(binding.playlistList);
        binding.playlistList.setVisibility(View.VISIBLE);
        binding.playlistList.setLayoutManager(new LinearLayoutManager(this));
        playlistAdapter = new PlaylistListAdapter(this, null, 1);
        binding.playlistList.setAdapter(playlistAdapter);
        popupWindow = new PopupWindow(binding.playlistList, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new DismissListener(this));
        binding.dropDownButton.setOnClickListener(new MenuDropDownClickListener(this, 2));
        binding.toolbar.setNavigationOnClickListener(new MenuDropDownClickListener(this, 1));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });

        disposables.add(Single.fromCallable(new CacheCleanupTask(false, this))
                .subscribeOn(Schedulers.io())
                .subscribe(done -> { }, e -> logger.log(Level.WARNING, e.getMessage(), e)));

        refreshNavigation();
        // The remote settings count as loaded once their fetch ends (failed, the defaults apply);
        // an update they announce is offered unless Help -> Update notifications is off.
        RemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(task -> {
            AppSettings.settingsLoaded = true;
            if (MmkvStore.defaultStore.decodeBool("EnableUpdateNotifications", true)) CancelFragment.checkForUpdate(this, false);
        });
        loadAdsConfig();

        // The account's licence is checked once the auth state is known.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        authHandler = new AuthStateHandler(this, FirebaseFirestore.getInstance(), UserRepository.getInstance(), auth);
        auth.ʾˁʴ.add(authHandler);
        auth.ʳʾ.execute(() -> authHandler.onAuthChanged(auth));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_items, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        sortMenuItem = menu.findItem(R.id.action_sort);
        favoritesMenuItem = menu.findItem(R.id.action_favorites);
        refreshMenuItem = menu.findItem(R.id.action_refresh);
        playlistsMenuItem = menu.findItem(R.id.action_playlists);
        settingsMenuItem = menu.findItem(R.id.action_settings);

        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        textView.setOnKeyListener(new SearchKeyListener(this, 1));

        // Search and sort need groups, so they are hidden while no playlist is chosen.
        boolean hasPlaylist = !StreamUtils.getDefaultPlaylist().getSource().isEmpty();
        searchMenuItem.setVisible(hasPlaylist);
        sortMenuItem.setVisible(hasPlaylist);
        favoritesMenuItem.setVisible(hasPlaylist);
        searchMenuItem.setOnActionExpandListener(new SearchMenuExpandListener(this, sortMenuItem, favoritesMenuItem,
                refreshMenuItem, playlistsMenuItem, settingsMenuItem, hasPlaylist));
        return true;
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (bannerAdController != null) {
            BannerAdController.destroyAds(bannerAdController);
        }
        if (BillingManager.instance != null) {
            BillingManager.instance.listeners.remove(this);
        }
        FirebaseAuth.getInstance().ʾˁʴ.remove(authHandler);
        super.onDestroy();
    }

    /**
     * The menu key opens the playlist drop-down and the search key the search.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            binding.dropDownButton.performClick();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_SEARCH && searchMenuItem != null && searchMenuItem.isVisible()) {
            searchMenuItem.expandActionView();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holding back leaves the screen at once, whatever is open.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Playlist playlist = StreamUtils.getDefaultPlaylist();
        if (id == R.id.action_favorites) {
            openSpecialGroup("televizo-fav");
            return true;
        }
        if (id == R.id.action_refresh) {
            for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
                fragment.loadFragmentData(true, false);
            }
            loadPlaylists(false);
            return true;
        }
        if (id == R.id.action_playlists) {
            startActivity(new Intent(this, PlaylistActivity.class));
            return true;
        }
        if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (id == R.id.action_add_xc) {
            startActivity(new Intent(this, XCPlaylistActivity.class));
            return true;
        }
        if (id == R.id.sort_manual) {
            // Dragging groups into an own order is a premium feature.
            if (!NativeBridge.isPremium()) {
                DeviceUtils.showToast(this, 0, getString(R.string.available_only_in_premium));
                return true;
            }
            for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
                fragment.setXtreamMode(true);
            }
            DeviceUtils.showToast(this, 0, getString(DeviceUtils.isTvDevice(this)
                    ? R.string.sort_in_edit_mode_dpad : R.string.sort_in_edit_mode_touch));
            return true;
        }
        if (id == R.id.sort_original || id == R.id.sort_ascending || id == R.id.sort_descending) {
            // Stored per playlist as "<id>%!{amen}!%<mode>": 2 original, 1 A to Z, 0 Z to A.
            int mode = id == R.id.sort_original ? 2 : id == R.id.sort_ascending ? 1 : 0;
            String prefix = playlist.getId() + "%!{amen}!%";
            Set<String> sorting = new HashSet<>();
            for (String entry : MmkvStore.defaultStore.decodeStringSet("GroupListSorting", new HashSet<>())) {
                if (!entry.startsWith(prefix)) sorting.add(entry);
            }
            sorting.add(prefix + mode);
            MmkvStore.defaultStore.encode("GroupListSorting", sorting);
            for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
                fragment.loadFragmentData(false, true);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (bannerAdController != null) {
            bannerAdController.pauseAds();
        }
    }

    /**
     * Filters the groups of every page by the typed text.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
            if (fragment.groupListAdapter != null) {
                fragment.groupListAdapter.getFilter().filter(newText);
            }
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        DeviceUtils.hideKeyboard(textView, this);
        return true;
    }

    /**
     * The playlists may have changed on another screen: the list is reloaded, and the pages are
     * rebuilt when the default playlist is not the one they show or its stored row changed (e.g.
     * settings asked for an update by zeroing its last update).
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!sourceView.getText().toString().equals(StreamUtils.getDefaultPlaylist().getSource())) {
            refreshNavigation();
        }
        loadPlaylists(false);
        invalidateOptionsMenu();
        if (bannerAdController != null) {
            bannerAdController.resumeAds();
        }
    }

    @Override
    public final void onStop() {
        GroupsFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.saveScrollState();
        }
        super.onStop();
    }

    /** Opens a special group (favourites, recently watched) of the page shown. */
    public final void openSpecialGroup(String name) {
        GroupsFragment fragment = currentFragment();
        if (fragment != null) {
            GroupBuilder builder = Group.builder();
            builder.playlistId = StreamUtils.getDefaultPlaylist().getId();
            builder.setName(name);
            builder.type = fragment.type;
            fragment.openGroup(builder.build());
        }
    }

    /**
     * Once per start (StartActivity clears the flags), opens what the settings chose to start
     * from: the last channel in the player, or the favourites or recently watched group.
     */
    public final void openStartChoice() {
        if (StreamUtils.shouldStartFromLastChannel() && !MmkvStore.defaultStore.decodeBool("StartAppFromLastChannelCompleted", false)) {
            StreamUtils.setStartFromLastChannelCompleted(true);
            Channel channel = StreamUtils.getLastOpenedChannel();
            if (!channel.getSource().isEmpty()) {
                StreamUtils.currentGroup = StreamUtils.getLastOpenedGroup();
                StreamUtils.currentChannel = channel;
                startActivity(new Intent(this, ChannelDetailsActivity.class));
            }
        } else if (StreamUtils.shouldShowFavouritesGroup() && MmkvStore.defaultStore.decodeBool("StartAppFromFavourites", false)
                && !MmkvStore.defaultStore.decodeBool("StartAppFromFavouritesCompleted", false)) {
            StreamUtils.setStartFromFavouritesCompleted(true);
            openSpecialGroup("televizo-fav");
        } else if (StreamUtils.shouldShowRecentlyWatchedGroup() && MmkvStore.defaultStore.decodeBool("StartAppFromRecentlyWatched", false)
                && !MmkvStore.defaultStore.decodeBool("StartAppFromRecentlyWatchedCompleted", false)) {
            StreamUtils.setStartFromRecentlyWatchedCompleted(true);
            openSpecialGroup("televizo-recently-watched");
        }
    }

    /** The page fragment shown, or null before the pages exist. */
    public final GroupsFragment currentFragment() {
        for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
            if (fragment.position == binding.viewPager.getCurrentItem()) return fragment;
        }
        return null;
    }

    @Override
    public final void onPurchasesRestored(List items) {
        // Only the app's own product is premium (the same check as the account page's).
        if (items != null) {
            for (Purchase purchase : (List<Purchase>) items) {
                for (String product : purchase.ʳˋˑ()) {
                    if (DeviceUtils.normalizeProductId(product).equals("")) {
                        onPremiumVerified();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onConfirmClick(DialogFragment dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onConnected() {
        BillingManager.getInstance(getApplication()).queryPurchasesAsync();
    }

    /**
     * Premium was confirmed: the banner goes and stays away.
     */
    public final void onPremiumVerified() {
        NativeBridge.setPremium(true);
        overlaySuppressed = true;
        if (bannerAdController != null) {
            BannerAdController.destroyAds(bannerAdController);
            bannerAdController = null;
        }
        binding.adContainer.removeAllViews();
        invalidateOptionsMenu();
    }

    @Override
    public final void onDisconnected() {
        // Without billing the stored premium state stays as it is.
    }

    @Override
    public final void onPurchasesLoaded(List items) {
        // This screen sells nothing, so product details are not shown here.
    }

    @Override
    public final void onPurchaseConsumed(Purchase purchase) {
        invalidateOptionsMenu();
    }

    public final void selectPage(int position) {
        isTabSwitching = true;
        binding.viewPager.setCurrentItem(position, false);
        isTabSwitching = false;
    }

    /**
     * Remembers the page the user chose, so it is shown again next time.
     */
    public final void onPageChanged(int position) {
        if (!isTabSwitching) {
            u2cbu1d54u2c1.ᐧʿˡ = position;
        }
        invalidateOptionsMenu();
    }

    @Override
    public final void onCheckBoxChanged(DialogFragment dialog, CheckBox dontShow) {
        dialog.dismiss();
        MmkvStore.defaultStore.encode("LoginPromptShown", dontShow.isChecked());
    }

    /**
     * Loads the enabled playlists for the drop-down and stores the default playlist's choice,
     * which is then read back from the database (an unusable one is replaced). The pages are
     * rebuilt when rebuild asks for it (a playlist chosen in the drop-down) or the stored row is
     * not the one they show. Then the start choice of the settings is opened.
     */
    public final void loadPlaylists(boolean rebuild) {
        isLoading = true;
        Playlist shown = StreamUtils.getDefaultPlaylist();
        disposables.add(Single.create(new MainActivityCallback2(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlists -> {
                    isLoading = false;
                    playlistAdapter.items = new ArrayList<>((List) playlists);
                    playlistAdapter.refreshItems();
                    if (rebuild || !StreamUtils.getDefaultPlaylist().equals(shown)) {
                        refreshNavigation();
                    }
                    openStartChoice();
                }, e -> {
                    isLoading = false;
                    logger.log(Level.WARNING, e.getMessage(), e);
                }));
    }

    @Override
    public final void bindViews(CustomDialogFragment fragment, TextView tvTitle, TextView tvMessage, CheckBox dontShow, Button btnNegative) {
        tvTitle.setText(R.string.hint);
        tvMessage.setText(R.string.billing_buy_on_google_or_huawei_device);
        dontShow.setText(R.string.app_do_not_show_again);
        btnNegative.setText(R.string.app_close_button);
    }

    /**
     * Reads the ad settings and asks for consent where they say so; a banner follows when the
     * settings want one. Premium users get neither.
     */
    public final void loadAdsConfig() {
        if (NativeBridge.isPremium()) {
            overlaySuppressed = true;
            return;
        }
        disposables.add(Single.create(new MainActivityCallback2(this, 1))
                .subscribe(new MainActivityCallback2(this, 3), e -> logger.log(Level.WARNING, e.getMessage(), e)));
    }

    /**
     * Shows a notice above the pages: the text of resId followed by message.
     */
    public final void showNotice(int resId, String message, boolean centered) {
        messageTextView.setText(getString(resId).concat(message));
        messageTextView.setGravity(centered ? Gravity.CENTER : Gravity.START);
        messageTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bindViews(CustomDialogFragment fragment, TextView tvTitle, Button btnPositive) {
        tvTitle.setText(R.string.billing_error_connection);
        btnPositive.setText(R.string.app_close_button);
    }

    /**
     * Shows the default playlist's name and source (unless the settings hide it) in the drop-down
     * button, and a notice when its last update failed.
     */
    public final void updatePlaylistSource() {
        Playlist playlist = StreamUtils.getDefaultPlaylist();
        titleTextView.setText(playlist.getName());
        sourceView.setText(playlist.getSource());
        sourceView.setVisibility(MmkvStore.defaultStore.decodeBool("HidePlaylistUrlOnMainScreen", false) ? View.GONE : View.VISIBLE);
        if (playlist.isUpdateFailed()) {
            showNotice(R.string.warning_playlist_bad_provider, "", true);
        } else {
            messageTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {
        invalidateOptionsMenu();
    }

    /**
     * Applies the consent answer to the ad networks and the networks the settings allow to the
     * banner.
     */
    public final void setupAds(boolean consentGiven, boolean showGoogleAds, boolean showMintegralAds, boolean showHuaweiAds) {
        if (consentGiven) {
            app.ui2.ConsentManager.getInstance().applyConsent(this);
        }
        if (bannerAdController != null) {
            bannerAdController.showGoogleAds = showGoogleAds;
            bannerAdController.showMintegralAds = showMintegralAds;
            bannerAdController.showHuaweiAds = showHuaweiAds;
        }
    }

    @Override
    public final void bindButtons(CustomDialogFragment fragment, TextView tvTitle, Button btnPositive, Button btnNegative) {
        tvTitle.setText(R.string.data_has_been_changed);
        btnPositive.setText(R.string.app_save_button);
        btnNegative.setText(R.string.app_close_button);
        btnPositive.requestFocus();
    }

    /**
     * Builds the pages for the default playlist: channels for an M3U playlist, the kinds an Xtream
     * account shows otherwise, and one channels page without a playlist. The last page is restored.
     */
    public final void refreshNavigation() {
        Playlist playlist = StreamUtils.getDefaultPlaylist();
        boolean xc = !playlist.getXcLogin().isEmpty();
        boolean hasMovies = xc && playlist.isXcShowMovies();
        boolean hasSeries = xc && playlist.isXcShowSeries();
        boolean hasChannels = !xc || playlist.isXcShowChannels() || (!hasMovies && !hasSeries);
        int lastPage = u2cbu1d54u2c1.ᐧʿˡ;
        groupPagerAdapter = new GroupPagerAdapter(this, lastPage, hasChannels, hasMovies, hasSeries);
        binding.viewPager.setAdapter(groupPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(GroupPagerAdapter.pageCount);
        TabLayoutMediator mediator = (TabLayoutMediator) tabLayout.getTag();
        if (mediator != null) {
            mediator.detach();
        }
        mediator = new TabLayoutMediator(tabLayout, binding.viewPager, new MainActivityCallback2(this, 2));
        tabLayout.setTag(mediator);
        mediator.attach();
        binding.filterContainer.setVisibility(GroupPagerAdapter.pageCount > 1 ? View.VISIBLE : View.GONE);
        selectPage(Math.min(lastPage, GroupPagerAdapter.pageCount - 1));
        updatePlaylistSource();
        playlistAdapter.refreshItems();
        invalidateOptionsMenu();
    }

    /**
     * Without Google services the purchase cannot be checked, so the user is told once where
     * premium can be bought.
     */
    public final void showLoginPrompt() {
        if (!MmkvStore.defaultStore.decodeBool("LoginPromptShown", false) && !isDialogShowing) {
            isDialogShowing = true;
            new CustomDialogFragment(this, true, 1, true, new app.ui.listeners.DismissListener(this, 2))
                    .show(getSupportFragmentManager(), "login_prompt");
        }
    }

    /**
     * The account needs a new sign-in: the user is told so.
     */
    public final void showSignInError() {
        if (!isDialogShowing) {
            isDialogShowing = true;
            new CustomDialogFragment(this, false, 1, true, new app.ui.listeners.DismissListener(this, 2))
                    .show(getSupportFragmentManager(), "sign_in_error");
        }
    }

    /**
     * The account's premium could not be confirmed, so premium is off.
     */
    public final void onPremiumCheckFailed() {
        NativeBridge.setPremium(false);
        overlaySuppressed = false;
        invalidateOptionsMenu();
    }

    /**
     * The "save" button (the dialog's positive button) keeps the edit of the groups: the manual
     * order, or the groups picked as blocked.
     */
    @Override
    public final void onSecondaryClick(DialogFragment dialog) {
        dialog.dismiss();
        GroupsFragment fragment = currentFragment();
        if (fragment == null) return;
        if (fragment.isRecyclerMode()) {
            ((ConstraintLayout) binding.loadingHolder.first).setVisibility(View.VISIBLE);
            Playlist playlist = StreamUtils.getDefaultPlaylist();
            String prefix = playlist.getId() + "%!{amen}!%";
            Set<String> sorting = new HashSet<>();
            for (String entry : MmkvStore.defaultStore.decodeStringSet("GroupListSorting", new HashSet<>())) {
                if (!entry.startsWith(prefix)) sorting.add(entry);
            }
            sorting.add(prefix + 4);
            MmkvStore.defaultStore.encode("GroupListSorting", sorting);
            for (GroupsFragment page : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
                page.recyclerMode = false;
            }
            disposables.add(Completable.create(new GroupFragmentCallback(fragment, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GroupFragmentCallback(fragment, 1), new GroupFragmentCallback(fragment, 2)::accept));
        } else {
            fragment.saveBlockedSelection();
        }
    }

    /**
     * The "close" button drops the edit of the groups: every page leaves the edit and reloads.
     */
    @Override
    public final void onPrimaryClick(DialogFragment dialog) {
        dialog.dismiss();
        for (GroupsFragment fragment : u2cbu1d54u2c1.ʹˀᐧ(getSupportFragmentManager())) {
            fragment.recyclerMode = false;
            fragment.loadFragmentData(false, false);
        }
    }
}

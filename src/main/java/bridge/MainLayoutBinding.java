package bridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.apex.io.R;
import com.fenvivan.fenvivan.playlists.CustomDropDownButtonView;
import com.google.android.material.tabs.TabLayout;

import app.core.util.ObjectHolder;

/**
 * View binding of layout/activity_main, written by hand in the shape of a generated one.
 */
public final class MainLayoutBinding {
    public final FrameLayout root;
    public final Toolbar toolbar;
    public final CustomDropDownButtonView dropDownButton;
    public final FrameLayout filterContainer;
    public final TabLayout tabLayout;
    public final TextView noticeView;
    public final ViewPager2 viewPager;
    public final LinearLayout adLayout;
    public final FrameLayout adContainer;
    public final View dimView;
    public final RecyclerView playlistList;
    public final ObjectHolder loadingHolder;

    private MainLayoutBinding(FrameLayout root, Toolbar toolbar, CustomDropDownButtonView dropDownButton, FrameLayout filterContainer,
                              TabLayout tabLayout, TextView noticeView, ViewPager2 viewPager, LinearLayout adLayout, FrameLayout adContainer,
                              View dimView, RecyclerView playlistList, ObjectHolder loadingHolder) {
        this.root = root;
        this.toolbar = toolbar;
        this.dropDownButton = dropDownButton;
        this.filterContainer = filterContainer;
        this.tabLayout = tabLayout;
        this.noticeView = noticeView;
        this.viewPager = viewPager;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.dimView = dimView;
        this.playlistList = playlistList;
        this.loadingHolder = loadingHolder;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainLayoutBinding bind(View rootView) {
        int[] ids = {R.id.main_toolbar, R.id.main_drop_down_button, R.id.main_filter_container, R.id.main_tabs,
                R.id.main_notice, R.id.main_view_pager, R.id.main_ad_layout, R.id.main_ad_container, R.id.main_dim_view,
                R.id.main_playlist_list, R.id.main_loading_holder};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new MainLayoutBinding((FrameLayout) rootView, (Toolbar) views[0], (CustomDropDownButtonView) views[1],
                (FrameLayout) views[2], (TabLayout) views[3], (TextView) views[4], (ViewPager2) views[5],
                (LinearLayout) views[6], (FrameLayout) views[7], views[8], (RecyclerView) views[9],
                ObjectHolder.bindProgressView(views[10]));
    }
}

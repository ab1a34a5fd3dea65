package com.fenvivan.fenvivan.playlists;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.u2d1u2bc;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;

import app.view.ViewBinder;

import app.glue.bridge.ListenerBridge;

import app.callbacks.PlaylistDialogActions;

public class PlaylistActivity extends BaseActivity implements PlaylistDialogActions  {

    public static final int REQUEST_CODE = 0;

    public ListenerBridge binding;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((Toolbar) binding.target).getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.toolbar_height);

        ((Toolbar) binding.target).setMinimumHeight(layoutParams.height);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_playlist, null, false);
        int missingId = R.id.playlist_fragment;
        if ((FragmentContainerView) ViewBinder.findChildViewById(view, R.id.playlist_fragment) != null) {
            missingId = R.id.playlist_toolbar;
            Toolbar toolbar = (Toolbar) ViewBinder.findChildViewById(view, R.id.playlist_toolbar);
            if (toolbar != null) {
                LinearLayout root = (LinearLayout) view;
                binding = new ListenerBridge(root, toolbar);
                setContentView(root);

                setSupportActionBar((Toolbar) binding.target);
                ((Toolbar) binding.target).setNavigationOnClickListener(v -> onBackPressed());
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_item, menu);

        ((Toolbar) binding.target).setNavigationIcon(R.drawable.ic_24_arrow_back);
        ((Toolbar) binding.target).setNavigationContentDescription("");

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.add_button) {
            onAddClick(null);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void bindButtons(Button src, Button xc) {
        src.setText(R.string.playlist_create_m3u8);
        xc.setText(R.string.playlist_create_xc);
    }

    @Override
    public final void onAddClick(u2d1u2bc dialog) {
        Intent intent = new Intent(this, XCPlaylistActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onRemoveClick(u2d1u2bc dialog) {
        Intent intent = new Intent(this, SrcPlaylistActivity.class);
        startActivity(intent);
    }

}

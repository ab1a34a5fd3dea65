/*
 * Hosts the playlist screen: it inflates its view binding, installs the binding's toolbar as the
 * action bar with a back arrow, and offers an add menu item. Tapping add opens a chooser dialog
 * that keeps a reference to this activity. Through the PlaylistDialogActions callbacks, the
 * activity labels the dialog's two buttons and starts XCPlaylistActivity or SrcPlaylistActivity.
 */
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
import androidx.fragment.app.DialogFragment;

import com.apex.io.R;
import com.apex.io.databinding.ActivityPlaylistBinding;
import com.fenvivan.fenvivan.BaseActivity;

import app.callbacks.PlaylistDialogFragment;
import app.callbacks.PlaylistDialogActions;

public class PlaylistActivity extends BaseActivity implements PlaylistDialogActions  {

    public static final int REQUEST_CODE = 0;

    public ActivityPlaylistBinding binding;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The height is re-read because the dimension can resolve to a different size in the new
        // configuration, while the existing layout params still hold the old pixel value. The cast
        // requires the toolbar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((Toolbar) binding.toolbar).getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.toolbar_height);

        ((Toolbar) binding.toolbar).setMinimumHeight(layoutParams.height);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPlaylistBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // The toolbar must be the support action bar before onCreateOptionsMenu runs, because that
        // callback inflates the menu for it and sets its navigation icon.
        setSupportActionBar((Toolbar) binding.toolbar);
        ((Toolbar) binding.toolbar).setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_item, menu);

        ((Toolbar) binding.toolbar).setNavigationIcon(R.drawable.ic_24_arrow_back);
        ((Toolbar) binding.toolbar).setNavigationContentDescription("Back");

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.add_button) {
            // The chooser asks for an M3U or an Xtream Codes playlist.
            PlaylistDialogFragment chooser = new PlaylistDialogFragment(null);
            // This is set before show so that the dialog can reach this activity's callbacks.
            chooser.playlistActivity = this;
            chooser.show(getSupportFragmentManager(), null);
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
    public final void onAddClick(DialogFragment dialog) {
        // Each editor is started without a request code, so no result is delivered back to this
        // activity.
        Intent intent = new Intent(this, XCPlaylistActivity.class);
        startActivity(intent);
    }

    @Override
    public final void onRemoveClick(DialogFragment dialog) {
        Intent intent = new Intent(this, SrcPlaylistActivity.class);
        startActivity(intent);
    }

}

package app.navigation;

import android.net.Uri;

import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

import app.result.ResultCallback;

public final class SrcPlaylistFileCallback implements PathListener, ResultCallback {

    public final SrcPlaylistActivity activity;

    public SrcPlaylistFileCallback(SrcPlaylistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPathSelected(String pkgPath) {
        this.activity.fileManagerPackage = pkgPath;
        // Start file explorer
        this.activity.filePickerLauncher.launch("*/*");
    }

    @Override
    public void onActivityResult(Object result) {
        Uri selectedUriFile = (Uri) result;
        // The result goes to loadFromUri as received, with no check on it.
        this.activity.loadFromUri(selectedUriFile);
    }
}

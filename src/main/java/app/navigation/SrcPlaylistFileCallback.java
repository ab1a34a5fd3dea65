package app.navigation;

import android.net.Uri;

import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

import androidx.activity.result.ActivityResultCallback;

public final class SrcPlaylistFileCallback implements PathListener, ActivityResultCallback<Uri> {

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
    public void onActivityResult(Uri result) {
        Uri selectedUriFile = result;
        // The Uri is forwarded unchecked, so loadFromUri receives whatever the picker returned.
        this.activity.loadFromUri(selectedUriFile);
    }
}

/*
 * Receives files or URIs opened with the app and shows no screen of its own. It forwards the same
 * intent, with read permission added, to the playlist import screen when its MIME type or path
 * looks like a playlist, and to the backup screen otherwise.
 */
package com.fenvivan.fenvivan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.apex.io.R;
import com.fenvivan.fenvivan.backup.BackupActivity;
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.FilenameUtils;

import app.util.DeviceUtils;

/**
 * Activity to support opening m3u files with "open with" by file extension
 */
public class IntentFilterActivity extends AppCompatActivity {
    public static final Logger logger = Logger.getLogger(IntentFilterActivity.class.getName());
    /**
     * Holds MIME types, not extensions, and is matched against the intent's normalized type.
     */
    public final List REAL_EXTENSIONS;

    public IntentFilterActivity() {
        List<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("text/plain");
        mimeTypes.add("audio/x-scpls");
        mimeTypes.add("audio/scpls");
        mimeTypes.add("audio/mpegurl");
        mimeTypes.add("audio/x-mpegurl");
        mimeTypes.add("application/x-winamp-playlist");
        mimeTypes.add("application/x-mpegurl");
        mimeTypes.add("application/vnd.apple.mpegurl");
        REAL_EXTENSIONS = Collections.unmodifiableList(mimeTypes);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //By closing activity on startup, we don't showing anything to the user
        finish();

        try {
            // Without a scheme there is no file to open, so the already finishing activity just
            // ends.
            if (getIntent() == null || getIntent().getScheme() == null) {
                return;
            }
            // Added so the forwarded intent passes read access to the content URI on to the target
            // activity.
            getIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String detectedFormat = "";
            if (getIntent().getData() != null ) {
                // Uses the path's extension, or the whole path when it has none, so content paths
                // containing "/audio/playlists/" can still match below.
                detectedFormat = DeviceUtils.normalize(FilenameUtils.getExtension(getIntent().getData().getPath()));
                if (detectedFormat.isEmpty()) {
                    detectedFormat = DeviceUtils.normalize(getIntent().getData().getPath());
                }
            } else if (getIntent().getDataString() != null) {
                detectedFormat = DeviceUtils.normalize(FilenameUtils.getExtension(getIntent().getDataString()));
                if (detectedFormat.isEmpty()) {
                    detectedFormat = DeviceUtils.normalize(getIntent().getDataString());
                }
            }
            // For example, "settings.backup" sent as text/plain matches the MIME list, but its
            // format "backup" fails the startsWith check, so it goes to BackupActivity, as does
            // anything not recognized as a playlist.
            if ((REAL_EXTENSIONS.contains(DeviceUtils.normalize(getIntent().getType()))
                    || detectedFormat.equalsIgnoreCase("m3u")
                    || detectedFormat.equalsIgnoreCase("m3u8")
                    || detectedFormat.contains("/audio/playlists/")
            ) && !detectedFormat.startsWith("backup")) {
                startActivity(getIntent().setClass(this, SrcPlaylistActivity.class));
            } else {
                startActivity(getIntent().setClass(this, BackupActivity.class));
            }
        } catch (SecurityException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            DeviceUtils.showError(
                    this,
                    Toast.LENGTH_LONG,
                    getString(R.string.error_something_went_wrong_code, "12010")
            );
        }
    }
}

package updater;

import androidx.fragment.app.DialogFragment;

import java.util.logging.Logger;

/**
 * The update download's dialog as app.callbacks.CallbackDispatcher kind 8 reads it: the file to download,
 * its expected MD5 and size, and the progress reported while it downloads. Written from that use.
 */
public class UpdateDialog extends DialogFragment {
    public static final Logger LOGGER = Logger.getLogger(UpdateDialog.class.getName());

    public String downloadUrl;
    public String expectedMd5;
    public long totalSize;
    public long downloadedBytes;

    public boolean hasContext() {
        return getContext() != null;
    }

    public void updateProgress(long downloaded, long total) {
        downloadedBytes = downloaded;
        totalSize = total;
    }
}

package app.updater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.apex.io.R;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.config.RemoteConfig;
import app.core.util.ObjectHolder;
import app.globalsearch.PopupDialog;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;

/**
 * The app-update dialog. An update is announced by the remote setting "latest_version_code" (its
 * in-app default 0 announces none); the dialog only tells the user that a newer version exists.
 */
public class CancelFragment extends ScreenFragment {
    public static final Logger LOG = Logger.getLogger(CancelFragment.class.getName());
    public static final Logger LOGGER = LOG;
    public static final Logger logger = LOG;
    public PopupDialog dialog;
    /**
     * The download progress overlay (container first, text second) and the running download, used by
     * the download callbacks of app.glue.bridge.ListenerBridge (kind 13); this dialog shows no download,
     * so the overlay stays null.
     */
    public ObjectHolder binding;
    public AtomicReference disposableRef;

    public boolean isUiAvailable() {
        return binding != null && isAdded();
    }

    public void closeDialog(boolean installed, boolean manual) {
        dismissAllowingStateLoss();
    }

    /** Opens the downloaded package with the given installer action. */
    public void startInstall(File apk, String action) {
        startActivity(new Intent(action).setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Shows the update dialog when a newer version is announced; answers whether it did. manual is
     * true when the user asked (the caller then says that no update is available).
     */
    public static boolean checkForUpdate(Context context, boolean manual) {
        long latest = RemoteConfig.getInstance().getLong("latest_version_code");
        long current;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            current = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            LOG.log(Level.WARNING, e.getMessage(), e);
            return false;
        }
        if (latest <= current || !(context instanceof FragmentActivity)) {
            return false;
        }
        new CancelFragment().show(((FragmentActivity) context).getSupportFragmentManager(), "update_tag");
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 9);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        TextView text = new TextView(dialog.getContext());
        text.setText(R.string.app_update_check);
        dialog.setContentView(text);
        return dialog;
    }
}

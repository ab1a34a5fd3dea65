package app.updater;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.apex.io.R;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.callbacks.CallbackDispatcher;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.config.RemoteConfig;
import app.core.util.ObjectHolder;
import app.globalsearch.PopupDialog;
import app.glue.bridge.ListenerBridge;
import app.tasks.DispatchRunnable;
import app.ui2.ScreenFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app-update dialog. An update is announced by the remote setting "latest_version_code" (no
 * in-app default: none is announced), with the package's address, MD5 and size. The dialog downloads
 * the package (app.callbacks.CallbackDispatcher kind 8, observed by app.glue.bridge.ListenerBridge
 * kind 13), shows the progress in its overlay and opens the installer; Back asks to cancel.
 */
public class CancelFragment extends ScreenFragment implements DialogCallbacks {
    public static final Logger LOG = Logger.getLogger(CancelFragment.class.getName());
    public static final Logger LOGGER = LOG;
    public static final Logger logger = LOG;
    public PopupDialog dialog;
    /** The download progress overlay (container first, text second) and the running download. */
    public ObjectHolder binding;
    public AtomicReference disposableRef;
    public String downloadUrl;
    public String expectedMd5;
    public long totalSize;

    public boolean isUiAvailable() {
        return binding != null && isAdded();
    }

    public void closeDialog(boolean installed, boolean manual) {
        dismissAllowingStateLoss();
    }

    /** Opens the downloaded package with the given installer action. */
    public void startInstall(File apk, String action) {
        // From Android 7 the internal cache file is handed on through the FileProvider.
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(requireContext(), "com.apex.io.updates", apk) : Uri.fromFile(apk);
        startActivity(new Intent(action).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        closeDialog(true, false);
    }

    public boolean hasContext() {
        return getContext() != null;
    }

    /** Called on the download's thread; the overlay's text shows the percentage (DispatchRunnable kind 3). */
    public void updateProgress(long downloaded, long total) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(3, this, downloaded * 100 / total + "%"));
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
        CancelFragment fragment = new CancelFragment();
        fragment.downloadUrl = RemoteConfig.getInstance().getString("latest_version_url");
        fragment.expectedMd5 = RemoteConfig.getInstance().getString("latest_version_md5");
        fragment.totalSize = RemoteConfig.getInstance().getLong("latest_version_size");
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "update_tag");
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new PopupDialog(this, requireContext(), DeviceUtils.getDialogTheme(getContext()), 9);
        AppUtils.setupFullscreenDialog(getActivity(), dialog);
        View view = LayoutInflater.from(dialog.getContext()).inflate(R.layout.content_main_progress, null, false);
        binding = ObjectHolder.bindProgressView(view);
        ((TextView) binding.second).setText(R.string.please_wait);
        dialog.setContentView(view);
        Single.create(new CallbackDispatcher(this, 8)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListenerBridge(this, 13));
        return dialog;
    }

    /** The Back confirmation ("cancel_app_tag"): Yes cancels the download. */
    @Override
    public void bindButtons(CustomDialogFragment fragment, TextView title, Button yesButton, Button noButton) {
        title.setText(R.string.app_are_you_sure);
        yesButton.setText(R.string.title_yes);
        noButton.setText(R.string.title_no);
    }

    @Override
    public void onPrimaryClick(DialogFragment owner) {
        owner.dismiss();
    }

    @Override
    public void onSecondaryClick(DialogFragment owner) {
        owner.dismiss();
        ((Disposable) disposableRef).dispose();
        closeDialog(false, false);
    }
}

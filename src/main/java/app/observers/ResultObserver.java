package app.observers;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.logging.Level;

import app.callbacks.VideoDetailsDialog;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * R8-merged observer; kind picks the role. Kind 5 shows the details of a VideoDetailsDialog: the
 * loaded VodInfo or SeriesInfo, or "no data" when the load failed, then swaps the loading view for
 * the texts.
 */
public final class ResultObserver implements SingleObserver<Object> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        ((VideoDetailsDialog) target).disposables.add(d);
    }

    @Override
    public void onSuccess(@NonNull Object result) {
        show(result);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        VideoDetailsDialog.LOGGER.log(Level.WARNING, e.getMessage(), e);
        show(null);
    }

    private void show(Object result) {
        VideoDetailsDialog dialog = (VideoDetailsDialog) target;
        if (dialog.binding == null) {
            return;
        }
        dialog.binding.popupVideoLoadingView.setVisibility(View.GONE);
        dialog.binding.popupVideoGenreDescription.setVisibility(View.VISIBLE);
        dialog.binding.popupVideoDescriptionScrollview.setVisibility(View.VISIBLE);
        VideoDetailsDialog.bindInfo(dialog, result);
    }
}

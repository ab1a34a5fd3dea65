/*
 * Receives a single asynchronous Boolean result about counting video items, and separately
 * provides a static check of how well an image format is supported. Subscribing adds the
 * Disposable to StreamUtils.defaultCache. An error logs a warning and clears
 * StreamUtils.inProgress. A true result, when a context is set, sends the local broadcast
 * "video_items_count_action" and then clears inProgress. getFormatSupport maps a Format's sample
 * MIME type to a RendererCapabilities value.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Objects;
import java.util.logging.Level;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.RendererCapabilities;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Обработчик результата подсчёта видео; также оценивает поддержку форматов изображений.
 */
public final class ThumbnailCallback implements SingleObserver<Object> {

    public Context context;

    public ThumbnailCallback(Context context, int mode) {
        // Every mode stores the context, but only mode 2 rejects null first by throwing
        // NullPointerException; other modes accept null, which later makes onSuccess skip the
        // broadcast.
        switch (mode) {
            default:
                this.context = context;
                break;
            case 2:
                Objects.requireNonNull(context);
                this.context = context;
                break;
        }
    }

    // Уровень поддержки формата по его MIME-типу изображения
    public static int getFormatSupport(Format input) {
        // A missing or non-image MIME type gives format support 0. An unlisted image type, or a
        // listed one below its required API level, gives 1, and a supported type gives 4
        // (C.FORMAT_HANDLED). For example, image/avif on API 33 breaks out of the switch and
        // yields 1.
        if (input.sampleMimeType != null) {
            if (MimeTypes.isImage(input.sampleMimeType)) {
                switch (input.sampleMimeType) {
                    case "image/avif":
                        if (Build.VERSION.SDK_INT < 34) {
                            break;
                        }
                        return RendererCapabilities.create(4, 0, 0, 0);
                    case "image/heic":
                    case "image/heif":
                        if (Build.VERSION.SDK_INT < 26) {
                            break;
                        }
                        return RendererCapabilities.create(4, 0, 0, 0);
                    case "image/jpeg":
                    case "image/webp":
                    case "image/bmp":
                    case "image/png":
                        return RendererCapabilities.create(4, 0, 0, 0);
                    default:
                        break;
                }

                return RendererCapabilities.create(1, 0, 0, 0);
            }
        }

        return RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public void onSubscribe(Disposable loadSource) {
        // The subscription's Disposable is stored in the shared StreamUtils.defaultCache, where
        // whoever clears that cache can cancel it.
        StreamUtils.defaultCache.add(loadSource);
    }

    @Override
    public void onError(Throwable error) {
        StreamUtils.logger.log(Level.WARNING, error.getMessage(), error);
        error.getLocalizedMessage();
        StreamUtils.inProgress = false;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Boolean, so a value of another type throws ClassCastException. A
        // false result, or a null context, leaves StreamUtils.inProgress unchanged.
        if (((Boolean) result)) {
            Context context = this.context;
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("video_items_count_action"));
                StreamUtils.inProgress = false;
            }
        }
    }

    /**
     * This constructor leaves context null, so an instance built with it never broadcasts and
     * never clears inProgress on success.
     */
    public ThumbnailCallback() {
    }
}

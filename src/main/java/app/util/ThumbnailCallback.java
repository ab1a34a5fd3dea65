package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Objects;
import java.util.logging.Level;

import async.ResultObserver;

import broadcast.EventBroadcaster;

import common.AspectMath;

import mime.MimeTypeUtils;

import support.SupportFlags;

import tasks.TaskHandle;

/**
 * Обработчик результата подсчёта видео; также оценивает поддержку форматов изображений.
 */
public final class ThumbnailCallback implements ResultObserver {

    public Context context;

    /**
     * Mode 2 rejects a null context. Every other mode stores the context as given, even null.
     */
    public ThumbnailCallback(Context context, int mode) {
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
    public static int getFormatSupport(androidx.media3.common.u2bbu2cfu1d54 input) {
        // Returns level 4 for listed types supported on this SDK, 1 for other image types, and 0
        // for a null or non-image MIME type.
        if (input.ʽˀˏ != null) {
            if (MimeTypeUtils.isImage(input.ʽˀˏ)) {
                String label = AspectMath.LABEL;
                switch (input.ʽˀˏ) {
                    case "image/avif":
                        // AVIF needs API 34 and HEIC/HEIF need API 26. Below that they fall
                        // through to level 1.
                        if (Build.VERSION.SDK_INT < 34) {
                            break;
                        }
                        return SupportFlags.create(4, 0, 0, 0);
                    case "image/heic":
                    case "image/heif":
                        if (Build.VERSION.SDK_INT < 26) {
                            break;
                        }
                        return SupportFlags.create(4, 0, 0, 0);
                    case "image/jpeg":
                    case "image/webp":
                    case "image/bmp":
                    case "image/png":
                        return SupportFlags.create(4, 0, 0, 0);
                    default:
                        break;
                }

                return SupportFlags.create(1, 0, 0, 0);
            }
        }

        return SupportFlags.create(0, 0, 0, 0);
    }

    @Override
    public void onStart(TaskHandle loadSource) {
        // Every started task is kept in StreamUtils.defaultCache.
        StreamUtils.defaultCache.add(loadSource);
    }

    @Override
    public void onError(Throwable error) {
        StreamUtils.logger.log(Level.WARNING, error.getMessage(), error);
        error.getLocalizedMessage();
        // inProgress is cleared on every error, whatever the context.
        StreamUtils.inProgress = false;
    }

    @Override
    public void onSuccess(Object result) {
        // result must be a Boolean, and null throws on unboxing. False or a null context leaves
        // inProgress unchanged.
        if (((Boolean) result)) {
            Context context = this.context;
            if (context != null) {
                EventBroadcaster.getInstance(context).send(new Intent("video_items_count_action"));
                StreamUtils.inProgress = false;
            }
        }
    }

    /**
     * The context stays null here, so onSuccess never broadcasts.
     */
    public ThumbnailCallback() {
    }
}

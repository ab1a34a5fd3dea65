package app.player;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

/**
 * The player screen's scaling modes on media3's PlayerView. Modes 0-4 are PlayerView's own
 * (fit, fixed width, fixed height, fill, zoom). The app adds 5 (16:9), 6 (4:3), 7 (original
 * size) and 8 (21:9): the view keeps the mode number (so the scaling dialog marks it) and lays the
 * video out as fit, with the forced shape, or at the video's own pixel size for original.
 */
public final class ResizeModes {
    /** The size of the video being played (set by the player listener). */
    public static int videoWidth;
    public static int videoHeight;

    private ResizeModes() {
    }

    public static void apply(PlayerView view, int mode) {
        view.setResizeMode(mode);
        AspectRatioFrameLayout frame = view.findViewById(androidx.media3.ui.R.id.exo_content_frame);
        if (frame == null) return;
        ViewGroup.LayoutParams params = frame.getLayoutParams();
        int size = mode == 7 && videoWidth > 0 && videoHeight > 0 ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = size == 0 ? videoWidth : size;
        params.height = size == 0 ? videoHeight : size;
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = android.view.Gravity.CENTER;
        }
        frame.setLayoutParams(params);
        float ratio = aspectRatio(mode);
        if (ratio > 0) {
            frame.setAspectRatio(ratio);
        } else if (videoWidth > 0 && videoHeight > 0) {
            frame.setAspectRatio((float) videoWidth / videoHeight);
        }
    }

    /** The forced display shape of modes 5, 6 and 8; 0 for the others. */
    public static float aspectRatio(int mode) {
        switch (mode) {
            case 5:
                return 16f / 9f;
            case 6:
                return 4f / 3f;
            case 8:
                return 21f / 9f;
            default:
                return 0f;
        }
    }
}

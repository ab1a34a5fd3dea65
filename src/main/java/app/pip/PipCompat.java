package app.pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

/** Picture-in-picture calls of API 26 and later (outlined helpers of the player's menu). */
public final class PipCompat {
    private PipCompat() {
    }

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void setSourceRect(PictureInPictureParams.Builder builder, Rect rect) {
        builder.setSourceRectHint(rect);
    }

    public static void enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}

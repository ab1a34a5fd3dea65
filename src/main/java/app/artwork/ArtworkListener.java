package app.artwork;

import android.graphics.drawable.Drawable;

/**
 * Receives the stages of an artwork (image) load: start, placeholder before the load, loaded image.
 */
public interface ArtworkListener {
    void onStart();

    void onPrepareLoad(Drawable drawable);

    void onBitmapLoaded(Drawable drawable);
}

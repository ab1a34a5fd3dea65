// Stand-in for the Cast framework's artwork loader copy (not served): the bitmap hand-over.
package app.glue.artwork;

import android.graphics.Bitmap;

import app.glue.images.ArtworkConfig;

public abstract class ArtworkLoader {
    public static ArtworkConfig config;

    public abstract void deliverBitmap(Bitmap bitmap, int attempt);
}

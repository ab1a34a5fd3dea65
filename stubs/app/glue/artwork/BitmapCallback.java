// Stand-in for the Cast framework's bitmap callback copy (not served).
package app.glue.artwork;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}

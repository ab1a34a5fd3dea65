// Stand-in for the Cast framework's bitmap callback (no registry serves Cast).
package images;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}

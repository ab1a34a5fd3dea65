// Stand-in for the Cast framework's image result (no registry serves Cast).
package imagedata;

import android.graphics.Bitmap;

public class ImageResult {
    public Bitmap bitmap;
}

// Stand-in for the reCAPTCHA token result copy of Firebase Auth (not served), and its bitmap size helper.
package app.glue.tokens;

import android.graphics.Bitmap;

public abstract class TokenResults {
    public abstract Object toResult(String token);

    public static int allocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}

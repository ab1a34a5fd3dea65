// The copied coil code's bitmap size (coil's internal allocationByteCountCompat).
package bitmaps;

public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int allocationSize(android.graphics.Bitmap bitmap) {
        return bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }
}

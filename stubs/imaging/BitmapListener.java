// Stand-in for the Cast framework's image loader callback (not served by any registry).
package imaging;

public interface BitmapListener {
    void applyBitmap(android.graphics.Bitmap bitmap);
}

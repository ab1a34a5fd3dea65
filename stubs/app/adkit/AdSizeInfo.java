// Stand-in for the Google Mobile Ads SDK's AdSize (no registry serves the SDK): a banner size in dp.
package app.adkit;

import android.content.Context;

public class AdSizeInfo {
    private final int widthDp;
    private final int heightDp;

    public AdSizeInfo(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}

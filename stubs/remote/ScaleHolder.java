// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load. (an image scale type wrapped for the remote delegate).
package remote;

public class ScaleHolder {
    public final android.widget.ImageView.ScaleType scaleType;

    public ScaleHolder(android.widget.ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}

/*
 * Base for native ad data: public fields carry headline, body, images, price, rating, store and
 * media parts for callers to fill and read. Each instance gets its own empty extras Bundle, and
 * subclasses must supply view tracking.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;

import com.mbridge.msdk.widget.MBAdChoice;

import java.util.HashMap;
import java.util.List;

public abstract class BaseNativeAd {
    public String advertiser;
    public MBAdChoice adChoicesView;
    public String body;
    public String callToAction;
    public Object tag;
    public String headline;
    public String icon;
    public List images;
    public Double price;
    public boolean overrideClickHandling;
    public float starRating;
    public String store;
    public adcore.MediaContent mediaContent;
    public View mediaView;
    public admedia.MediaContentListener mediaContentListener;
    public final Bundle extras = new Bundle();
    public boolean hasVideo;
    public boolean hasOverlay;

    /**
     * Does nothing by default; subclasses override it to attach behaviour to a view.
     */
    public void registerView(View view) {
    }

    public abstract void trackView(View view, HashMap hashMap);
}

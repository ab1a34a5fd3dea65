/*
 * Receives Huawei banner ad events for one BannerAdController. A failed load tears the ads down
 * through BannerAdController.destroyAds, and a successful load lifts tagView by a bottom margin
 * and then shows the banner container.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;

import app.util.AppUtils;

// AD Listener
public final class BannerAdListener2 extends AdListener {

    public final BannerAdController owner;
    /**
     * Extra pixels added to the 1dp base margin in onAdLoaded.
     */
    public final int bottomMarginPx;

    @Override
    public final void onAdFailed(int errorCode) {
        BannerAdController.destroyAds(owner);
    }

    @Override
    public final void onAdLoaded() {
        BannerAdController controller = owner;
        // If view is gone then don't continue
        if (controller.isActivityGone() || controller.huaweiBanner == null) {
            return;
        }
        // Set the bottom margin to 1dp plus the given offset.
        ViewGroup.MarginLayoutParams bannerLayoutParams = (ViewGroup.MarginLayoutParams) controller.tagView.getLayoutParams();

        // If 1dp converts to 3px on a device and bottomMarginPx is 10, the margin becomes 13px.
        bannerLayoutParams.bottomMargin = AppUtils.dpToPx(controller.activity, 1.0f) + bottomMarginPx;
        // Writing the params back is what makes the view re-lay itself out; changing the object
        // alone does not.
        controller.tagView.setLayoutParams(bannerLayoutParams);
        // The container is made visible only here, after an ad has loaded.
        controller.bannerContainer.setVisibility(View.VISIBLE);
    }

    public BannerAdListener2(BannerAdController bannerAdController, int bottomMargin) {
        this.owner = bannerAdController;
        this.bottomMarginPx = bottomMargin;
    }
}

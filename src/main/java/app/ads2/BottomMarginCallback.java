package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.util.AppUtils;

/**
 * BottomMarginCallback — callback for a {@link BannerAdController}.
 *
 * <ul>
 *   <li>{@link #ʾˁʴ} — destroys the current ads and, unless the activity is gone,
 *       loads the Mintegral or the Huawei ads</li>
 *   <li>{@link #ˆיʾ} — sets the tag view's bottomMargin to dp(1) plus
 *       the given margin and makes the container VISIBLE</li>
 * </ul>
 */
public final class BottomMarginCallback extends u2c8u1d54u2c0.u2cbu2ccu2bf {

    public final BannerAdController wrapped;
    public final int originalBottomMargin;

    /**
     * @param wrapped              the BannerAdController to operate on
     * @param originalBottomMargin margin added to dp(1) for the tag view's bottomMargin
     */
    public BottomMarginCallback(BannerAdController wrapped, int originalBottomMargin) {
        this.wrapped = wrapped;
        this.originalBottomMargin = originalBottomMargin;
    }

    /**
     * Destroys the ads, then loads the Mintegral or Huawei ads if enabled.
     */
    @Override
    public final void ʾˁʴ(u2c8u1d54u2c0.u2b4u2b3u2c1 result) {
        Objects.toString(result);
        BannerAdController controller = wrapped;
        // The current ads are destroyed even when the activity is gone; reloading happens only
        // while it is not.
        BannerAdController.destroyAds(controller);

        if (!controller.isActivityGone()) {
            // Mintegral takes precedence over Huawei; with neither enabled, nothing is loaded.
            if (controller.showMintegralAds) {
                controller.loadMintegralAds();
            } else if (controller.showHuaweiAds) {
                controller.loadHuaweiAds();
            }
        }
    }

    /**
     * Sets the tag view's bottomMargin and makes the container VISIBLE.
     */
    @Override
    public final void ˆיʾ() {
        BannerAdController controller = wrapped;
        // Nothing changes once the activity is gone or when no Google ad view exists.
        if (controller.isActivityGone()) return;
        if (controller.googleAdView == null) return;

        ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) controller.tagView.getLayoutParams();
        // dp(1) in pixels plus originalBottomMargin: if dp(1) is 3 px and the margin is 12,
        // bottomMargin becomes 15.
        int margin = AppUtils.dpToPx(controller.activity, 1.0F) + originalBottomMargin;
        lp.bottomMargin = margin;
        // Setting the params again is what applies the changed margin and requests a new layout.
        controller.tagView.setLayoutParams(lp);
        controller.bannerContainer.setVisibility(View.VISIBLE);
    }
}

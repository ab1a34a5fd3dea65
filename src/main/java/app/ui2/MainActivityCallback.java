/*
 * Passes a purchase-state change back to MainActivity. When notified, it sets up ads with the
 * header, footer and sidebar flags captured at construction, then completes the waiting RxJava
 * Single with refreshFlag.
 */
package app.ui2;

import com.fenvivan.fenvivan.MainActivity;

import io.reactivex.rxjava3.core.SingleEmitter;

import norrelia.PurchaseState;
import app.billing.observer.PurchaseObserver;

import java.util.logging.Logger;

public final class MainActivityCallback implements PurchaseObserver {
   public final MainActivity activity;
   public final boolean showHeader;
   public final boolean showFooter;
   public final boolean showSidebar;
   public final SingleEmitter<Object> resultCallback;
   public final boolean refreshFlag;

   public MainActivityCallback(MainActivity activity, boolean showHeader, boolean showFooter, boolean showSidebar, SingleEmitter<Object> resultCallback, boolean refreshFlag) {
      this.activity = activity;
      this.showHeader = showHeader;
      this.showFooter = showFooter;
      this.showSidebar = showSidebar;
      this.resultCallback = resultCallback;
      this.refreshFlag = refreshFlag;
   }

   public void onPurchaseStateChanged(PurchaseState state) {
      Logger logger = MainActivity.logger;
      // setupAds runs first, with true and the three stored flags, so ads are set up before the
      // Single's subscriber receives the result.
      this.activity.setupAds(true, this.showHeader, this.showFooter, this.showSidebar);
      Boolean refresh = this.refreshFlag;
      // refreshFlag is boxed and emitted as the Single's single success value.
      this.resultCallback.onSuccess(refresh);
   }
}

/*
 * Wraps a single billing client. The constructor builds the client and starts the connection, and
 * onSetupFinished records the setup code and posts success or error to every registered
 * BillingCallback on the main thread. Product details and owned purchases are requested for the
 * two product groups in AccountDefaults, each only when its group is non-empty. Purchase updates
 * with code 0 go to handlePurchases, which acknowledges or consumes each purchase through the
 * client, while code 7 starts a new owned-purchase query. launchPurchaseFlow builds single-product
 * flow parameters and starts checkout, showing an error toast when the client rejects the launch.
 */
package app.billing;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.apex.io.R;

import acknowledge.AcknowledgeRequest;
import app.billing.data.ConsumeRequest;
import com.google.common.collect.ImmutableList;
import detailsquery.DetailsQueryParams;
import flow.ProductParamsBuilder;
import update.UpdateParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BillingManager implements BillingApi.SetupListener, BillingApi.PurchaseUpdateListener {

	/**
	 * Volatile so that the double-checked locking in getInstance hands other threads a fully
	 * constructed manager.
	 */
	public static volatile BillingManager instance;
	/**
	 * Bound to the main looper, so every listener notification posted through it runs on the UI
	 * thread.
	 */
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static final Logger logger = Logger.getLogger(BillingManager.class.getName());

	/**
	 * Callbacks are notified in insertion order by every notify method, and addListener never adds
	 * the same callback twice.
	 */
	public final ArrayList<BillingCallback> listeners = new ArrayList<>();
	public BillingApi.Client client;

	/**
	 * Stays -100 until onSetupFinished stores the client's setup code; addListener uses this
	 * sentinel to tell whether setup has already reported.
	 */
	public int responseCode = -100;

	/**
	 * Re-queries the owned purchases of both product groups. When the request cannot be
	 * scheduled, the callback gets the client's error result right away.
	 */
	public final void queryPurchasesAsync() {
		if (!AccountDefaults.firstDefaults.isEmpty()) {
			BillingApi.Client current = client;
			// The second argument, 0 here and 1 in the next block, tells the callback which
			// product group the result belongs to.
			PurchasesQueryCallback callback = new PurchasesQueryCallback(this, 0);
			// The task gets a 30000 ms (30 s) timeout handled by QueryTimeout; a null return means
			// the task could not be scheduled.
			if (BillingApi.Client.submitTask(new com.google.android.gms.internal.consent_sdk.u2c0u2c7u5d9(current,
					callback, ""), 30000L,
					new BillingApi.QueryTimeout(current, callback),
					current.taskHandler(), current.taskExecutor()) == null) {
				// The failure is logged with the client before the callback is answered
				// synchronously on the calling thread.
				BillingApi.Result result = current.errorResult();
				current.logFailure(25, 9, result);
				com.google.android.gms.internal.play_billing.u2e1u2b9u2bd emptyList = com.google.android.gms.internal.play_billing.u1427u2cau2c6.ᵔיʾ;
				callback.onQueryResult(result, com.google.android.gms.internal.play_billing.u2b2u2ccu2b9.ʴˡˎ);
			}
		}
		// The second group repeats the same steps independently, so a scheduling failure in the
		// first group does not skip it.
		if (!AccountDefaults.secondDefaults.isEmpty()) {
			BillingApi.Client current = client;
			PurchasesQueryCallback callback = new PurchasesQueryCallback(this, 1);
			if (BillingApi.Client.submitTask(new com.google.android.gms.internal.consent_sdk.u2c0u2c7u5d9(current,
					callback, ""), 30000L,
					new BillingApi.QueryTimeout(current, callback),
					current.taskHandler(), current.taskExecutor()) == null) {
				BillingApi.Result result = current.errorResult();
				current.logFailure(25, 9, result);
				com.google.android.gms.internal.play_billing.u2e1u2b9u2bd emptyList = com.google.android.gms.internal.play_billing.u1427u2cau2c6.ᵔיʾ;
				callback.onQueryResult(result, com.google.android.gms.internal.play_billing.u2b2u2ccu2b9.ʴˡˎ);
			}
		}
	}

	public final void dispatchPurchases(List purchases) {
		// Each callback gets its own runnable posted to the main thread; if posting throws, the
		// exception is logged and the remaining callbacks are still notified.
		for (BillingCallback callback : listeners) {
			try {
				mainHandler.post(new ListActionRunnable(callback, purchases, 0));
			} catch (Throwable e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}
	}

	/**
	 * Queries the product details of both product groups.
	 */
	public final void queryAllPurchases() {
		if (!AccountDefaults.firstDefaults.isEmpty()) {
			ProductQuery.ChildState query = new ProductQuery.ChildState(5, false);
			query.setItems(AccountDefaults.firstDefaults);
			// setItems is expected to fill productList. A null list throws before any request is
			// sent, and the second group is then not queried either.
			if (query.productList == null) {
				throw new IllegalArgumentException("");
			}
			DetailsQueryParams params = new DetailsQueryParams(query);
			// This manager is passed as the result listener for each group's request.
			client.queryProducts(params, this);
		}
		if (!AccountDefaults.secondDefaults.isEmpty()) {
			ProductQuery.ChildState query = new ProductQuery.ChildState(5, false);
			query.setItems(AccountDefaults.secondDefaults);
			if (query.productList == null) {
				throw new IllegalArgumentException("");
			}
			DetailsQueryParams params = new DetailsQueryParams(query);
			client.queryProducts(params, this);
		}
	}

	public final void handlePurchases(List purchases) {
		if (purchases != null && !purchases.isEmpty()) {
			for (Purchase purchase : (List<Purchase>) purchases) {
				// purchases in state 4 are left alone
				if (purchase.ʾˁʴ.optInt("", 1) == 4) {
					continue;
				}
				// Ends true only if some id is listed in emptyDefaults and no unlisted id follows
				// the first listed one; with only A listed, [X, A] ends true, [A, X] ends false
				// and [X] ends false.
				boolean isQueryType = false;
				for (Object item : purchase.ʳˋˑ()) {
					String productId = (String) item;
					if (AccountDefaults.emptyDefaults.contains(productId)) {
						isQueryType = true;
						continue;
					}
					// an unlisted product after a listed one cancels the match
					if (isQueryType) {
						purchase.ʳˋˑ().toString();
						isQueryType = false;
						break;
					}
				}
				if (isQueryType) {
					String purchaseToken = purchase.ʲʴʾ();
					// A null token throws out of the loop, so the remaining purchases in the list
					// are not handled.
					if (purchaseToken == null) {
						throw new IllegalArgumentException("");
					}
					AcknowledgeRequest request = new AcknowledgeRequest();
					request.purchaseToken = purchaseToken;
					// Matching purchases are acknowledged rather than consumed, and
					// PurchaseResultHandler2 receives the outcome together with the purchase.
					client.acknowledgePurchase(request, new PurchaseResultHandler2(this, purchase));
				} else {
					// Non-matching purchases are consumed only when this JSON boolean reads false;
					// it defaults to true when absent, and such purchases are left untouched.
					if (!purchase.ʾˁʴ.optBoolean("", true)) {
						String purchaseToken = purchase.ʲʴʾ();
						if (purchaseToken == null) {
							throw new IllegalArgumentException("");
						}
						ConsumeRequest request = new ConsumeRequest();
						request.purchaseToken = purchaseToken;
						client.consumePurchase(request, new PurchaseResultHandler2(this, purchase));
					}
				}
			}
		}
	}

	/** Consumes a bought product so that it can be bought again (the page's one-off product). */
	public final void consumePurchase(Purchase purchase) {
		// Uses the same token check and consume request as handlePurchases, but applies them to
		// the given purchase without any filtering.
		String purchaseToken = purchase.ʲʴʾ();
		if (purchaseToken == null) {
			throw new IllegalArgumentException("");
		}
		ConsumeRequest request = new ConsumeRequest();
		request.purchaseToken = purchaseToken;
		client.consumePurchase(request, new PurchaseResultHandler2(this, purchase));
	}

	public static BillingManager getInstance(Application application) {
		// Only the first call creates the manager, so the application passed on any later call is
		// ignored.
		if (instance == null) {
			synchronized (BillingManager.class) {
				if (instance == null) {
					instance = new BillingManager(application);
				}
			}
		}
		return instance;
	}

	public BillingManager(Application application) {
		BillingApi.Builder builder = new BillingApi.Builder(application);
		builder.pendingEnabled = true;
		builder.options = new ApiConfig.Options(2);
		// The manager itself receives the client's purchase updates in onPurchasesUpdated.
		builder.listener = this;
		if (application == null) {
			throw new IllegalArgumentException("");
		}
		if (builder.listener == null) {
			throw new IllegalArgumentException("");
		}
		if (builder.options == null) {
			throw new IllegalArgumentException("");
		}
		// the builder decides which client implementation is created
		BillingApi.Client created;
		if (builder.listener != null) {
			if (builder.useAlternateClient()) {
				created = new BillingApi.AlternateClient(builder.options, application, builder.listener, builder);
			} else {
				created = new BillingApi.Client(builder.options, application, builder.listener, builder);
			}
		} else {
			if (builder.useAlternateClient()) {
				created = new BillingApi.AlternateClient(builder.options, application, builder);
			} else {
				created = new BillingApi.Client(builder.options, application, builder);
			}
		}
		client = created;
		// The connection starts here and its outcome arrives later in onSetupFinished, so
		// responseCode stays -100 until then.
		created.startConnection(this);
	}

	/**
	 * Stores the setup response code and notifies the listeners.
	 */
	@Override
	public final void onSetupFinished(BillingApi.Result billingResult) {
		// Every code is stored, including error codes, which lets addListener replay a
		// notification to callbacks registered afterwards.
		responseCode = billingResult.code;
		if (responseCode == 0) {
			notifySuccessListeners();
		} else {
			notifyErrorListeners();
		}
	}

	public final void notifyErrorListeners() {
		for (BillingCallback l : listeners) {
			try {
				mainHandler.post(new DispatchRunnable(l, 1));
			} catch (Throwable e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}
	}

	public final void notifySuccessListeners() {
		for (BillingCallback l : listeners) {
			try {
				mainHandler.post(new DispatchRunnable(l, 0));
			} catch (Throwable e) {
				logger.log(Level.WARNING, e.getMessage(), e);
			}
		}
	}

	@Override
	public final void onServiceDisconnected() {
	}

	/**
	 * Shows the billing overlay UI to facilitate checkout flow for the items.
	 *
	 * @param activity          The activity that hosts the purchase flow.
	 * @param productDetail     Information about the ProductDetail item.
	 * @param sharedOfferToken  Offer token that replaces the product's own one when not empty.
	 */
	public final void launchPurchaseFlow(FragmentActivity activity, BillingApi.ProductDetail productDetail, final String sharedOfferToken) {
		ProductParamsBuilder paramsBuilder = new ProductParamsBuilder(23, false);
		paramsBuilder.productDetail = productDetail;
		// The product's own offer token is applied first, and a non-empty sharedOfferToken then
		// overwrites it; with product offer "a" and shared "b" the flow launches with "b", and
		// with shared "" it keeps "a".
		if (productDetail.purchaseOffer() != null) {
			String offerToken = productDetail.purchaseOffer().offerToken;
			if (offerToken != null) {
				paramsBuilder.offerToken = offerToken;
			}
		}
		if (!TextUtils.isEmpty(sharedOfferToken)) {
			if (TextUtils.isEmpty(sharedOfferToken)) {
				throw new IllegalArgumentException("");
			}
			paramsBuilder.offerToken = sharedOfferToken;
		}
		if (paramsBuilder.productDetail == null) {
			throw new NullPointerException("");
		}
		// The flow carries exactly this one product, copied into a mutable list for the checks and
		// conversion below.
		ImmutableList<BillingApi.ProductParams> singleParams = ImmutableList.of(new BillingApi.ProductParams(paramsBuilder));
		ArrayList productParamsList = new ArrayList<>(singleParams);
		boolean empty = productParamsList.isEmpty();
		if (empty) {
			throw new IllegalArgumentException("");
		}
		for (Object productParams : productParamsList) {
			if (productParams == null) {
				throw new IllegalArgumentException("");
			}
		}
		BillingApi.FlowParams flowParams = new BillingApi.FlowParams();
		flowParams.ᵔיʾ = !empty && !((BillingApi.ProductParams) productParamsList.get(0)).productDetail.json
				.optString("").isEmpty();
		// both identifiers and the token are unset here, so this check never fails
		int hasIdentifiers = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
		boolean tokenMissing = TextUtils.isEmpty(null);
		if (hasIdentifiers != 0 && !tokenMissing) {
			throw new IllegalArgumentException("");
		}
		// Each launch gets fresh update parameters and an empty list, and the product list is
		// converted before it is handed to the client.
		flowParams.ˡˏˎ = new UpdateParams(1);
		flowParams.ʴˡˎ = new ArrayList<>();
		flowParams.ˌˇˑ = com.google.android.gms.internal.play_billing.u1427u2cau2c6.ˋˉᐧ(productParamsList);

		BillingApi.Result responseCode = client.launchBillingFlow(activity, flowParams);
		// A non-zero launch result only shows a generic error toast on the activity; listeners are
		// not told.
		if (responseCode.code != 0) {
			app.util.DeviceUtils.showToast(activity, 0, activity.getString(R.string.error_something_went_wrong));
		}
	}

	/**
	 * Code 0 hands the delivered purchases to handlePurchases, code 7 re-queries owned purchases
	 * instead of using the list, and every other code is ignored.
	 */
	public final void onPurchasesUpdated(BillingApi.Result billingResult, List list) {
		int responseCode = billingResult.code;
		if (responseCode == 0) {
			handlePurchases(list);
		} else if (responseCode == 7) {
			queryPurchasesAsync();
		}
	}

	public final void addListener(BillingCallback l) {
		if (!listeners.contains(l)) {
			listeners.add(l);
			// Before setup reports, nothing is sent, because onSetupFinished will notify this
			// listener along with the rest. Afterwards, the outcome comes from the current client
			// state: a ready client or a successful connectAsync means success, so a callback
			// added after a failed setup can still get success. Since the notify methods loop over
			// the whole list, every registered callback is notified again, not only the new one.
			if (responseCode != -100) {
				if (instance != null && instance.client != null && (instance.client.isReady || instance.client.connectAsync())) {
					notifySuccessListeners();
					return;
				}
				notifyErrorListeners();
			}
		}
	}

	/**
	 * Returns the item with the smallest timestamp, or null when there is none.
	 */
	public static BillingApi.ProductItem pickOldest(BillingApi.ProductDetail detail) {
		BillingApi.ProductItem oldest = null;
		// Starting at Long.MAX_VALUE with a strict comparison means ties keep the earlier item and
		// an item stamped Long.MAX_VALUE is never chosen; timestamps 30, 10, 10 pick the second
		// item, and null or empty items return null.
		long min = 0x7fffffffffffffffL;
		if (detail.items != null) {
			Iterator iterator = detail.items.iterator();
			while (iterator.hasNext()) {
				BillingApi.ProductItem item = (BillingApi.ProductItem) iterator.next();
				if (item.timestamp < min) {
					oldest = item;
					min = item.timestamp;
				}
			}
		}
		return oldest;
	}

	/** The product's price point shown on the account page (pickOldest). */
	public static BillingApi.ProductItem findItem(BillingApi.ProductDetail detail) {
		// Delegates entirely, so the item chosen is the one with the smallest timestamp.
		return pickOldest(detail);
	}
}

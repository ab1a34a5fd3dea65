// Stand-in for the Play Billing library's client (not served by any registry), under the names the
// app's copy of its internals uses: the store is never reachable, so setup answers
// BILLING_UNAVAILABLE, no product has details and nothing is bought. A Purchase exists only when a
// test builds one itself.
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import acknowledge.AcknowledgeRequest;
import app.billing.data.ConsumeRequest;
import detailsquery.DetailsQueryParams;
import flow.ProductParamsBuilder;

public final class BillingApi {
    /** BillingClient.BillingResponseCode.BILLING_UNAVAILABLE. */
    public static final int BILLING_UNAVAILABLE = 3;

    public interface SetupListener {
        void onSetupFinished(Result billingResult);

        void onServiceDisconnected();
    }

    public interface PurchaseUpdateListener {
        void onPurchasesUpdated(Result billingResult, List purchases);
    }

    /** A billing result: its response code. */
    public static class Result {
        public final int code;

        public Result(int code) {
            this.code = code;
        }
    }

    public static class Builder {
        public boolean pendingEnabled;
        public ApiConfig.Options options;
        public PurchaseUpdateListener listener;

        public Builder(Application application) {
        }

        public boolean useAlternateClient() {
            return false;
        }
    }

    public static class Client {
        /** Never ready: the connection to the store always fails. */
        public boolean isReady;
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Client(ApiConfig.Options options, Application application, PurchaseUpdateListener listener, Builder builder) {
        }

        public Client(ApiConfig.Options options, Application application, Builder builder) {
        }

        /** Setup ends at once: billing is unavailable. */
        public void startConnection(SetupListener listener) {
            listener.onSetupFinished(new Result(BILLING_UNAVAILABLE));
        }

        /** A reconnection attempt: it fails too. */
        public boolean connectAsync() {
            return false;
        }

        /** No store to ask: nothing is scheduled, so the caller reports the error result. */
        public static Future<?> submitTask(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler, Executor executor) {
            return null;
        }

        public Handler taskHandler() {
            return handler;
        }

        public Executor taskExecutor() {
            return handler::post;
        }

        public Result errorResult() {
            return new Result(BILLING_UNAVAILABLE);
        }

        public void logFailure(int reason, int operation, Result result) {
        }

        /** No product has details here: the request goes unanswered, as no connection exists. */
        public void queryProducts(DetailsQueryParams params, Object listener) {
        }

        /** Not connected: the request goes unanswered. */
        public void acknowledgePurchase(AcknowledgeRequest request, Object handler) {
        }

        /** Not connected: the request goes unanswered. */
        public void consumePurchase(ConsumeRequest request, Object handler) {
        }

        /** No purchase screen opens: billing is unavailable. */
        public Result launchBillingFlow(Activity activity, FlowParams params) {
            return new Result(BILLING_UNAVAILABLE);
        }
    }

    public static class AlternateClient extends Client {
        public AlternateClient(ApiConfig.Options options, Application application, PurchaseUpdateListener listener, Builder builder) {
            super(options, application, listener, builder);
        }

        public AlternateClient(ApiConfig.Options options, Application application, Builder builder) {
            super(options, application, builder);
        }
    }

    /** A product's details as the store reports them (none are reported here). */
    public static class ProductDetail {
        public String productId;
        public JSONObject json = new JSONObject();
        public List<ProductItem> items;
        private Offer offer;

        public Offer purchaseOffer() {
            return offer;
        }
    }

    public static class Offer {
        public String offerToken;
    }

    /** One price point of a product. */
    public static class ProductItem {
        public long timestamp;
        public String sku;
        public String price;
        public String formattedPrice;
    }

    public static class ProductParams {
        public final ProductDetail productDetail;

        public ProductParams(ProductParamsBuilder builder) {
            this.productDetail = builder.productDetail;
        }
    }

    /** The purchase-screen parameters. */
    public static class FlowParams {
        public boolean ᵔיʾ;
        public Object ˡˏˎ;
        public Object ʴˡˎ;
        public Object ˌˇˑ;
    }

    /** The answer of a purchases query. */
    public interface QueryListener {
        void onQueryResult(Result result, List purchases);
    }

    /** The timeout action of a purchases query: it reports the error result to the callback. */
    public static class QueryTimeout implements Runnable {
        private final Client client;
        private final QueryListener callback;

        public QueryTimeout(Client client, QueryListener callback) {
            this.client = client;
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onQueryResult(client.errorResult(), java.util.Collections.emptyList());
        }
    }
}

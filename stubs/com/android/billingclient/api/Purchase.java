// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchase as the store reports it. No store is reachable here, so the only purchases are
 * those a test builds itself from a JSON record.
 */
public class Purchase {
    /** The purchase record. */
    public final JSONObject ʾˁʴ;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.ʾˁʴ = new JSONObject(originalJson);
    }

    /** The product ids of this purchase. */
    public List<String> ʳˋˑ() {
        List<String> ids = new ArrayList<>();
        JSONArray array = ʾˁʴ.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (ʾˁʴ.has("productId")) {
            ids.add(ʾˁʴ.optString("productId"));
        }
        return ids;
    }

    /** The purchase token, or null when the record has none. */
    public String ʲʴʾ() {
        return ʾˁʴ.optString("token", ʾˁʴ.optString("purchaseToken", null));
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + ʾˁʴ;
    }
}

// Stand-in for the Firebase Cloud Functions SDK's payload serializer (not served), on org.json.
package encoding;

import org.json.JSONObject;

public final class JsonEncoder {
    private JsonEncoder() {
    }

    public static Object encode(Object value) {
        return JSONObject.wrap(value);
    }
}

// Stand-in for a Google Mobile Ads SDK geometry helper (the SDK is not served): a JSON object of the four edges.
package measurement;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonGeometry {
    private JsonGeometry() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
        }
        return object;
    }
}

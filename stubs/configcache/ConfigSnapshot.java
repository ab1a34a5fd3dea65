// Stand-in for Firebase Remote Config's stored configuration (Firebase is not served).
package configcache;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONArray rollouts = new JSONArray();
    public long templateVersion;
    public JSONObject values = new JSONObject();
}

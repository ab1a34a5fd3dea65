// Stand-in for the Google Mobile Ads SDK's signal result (the SDK is not served).
package signals;

import android.os.Bundle;

public class SignalResult {
    public String query;
    public String requestJson;
    public Bundle extras;
}

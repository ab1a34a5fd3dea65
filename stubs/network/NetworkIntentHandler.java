// Stand-in for an ads SDK's network intent handler (the SDK is not served).
package network;

import android.content.Intent;

public interface NetworkIntentHandler {
    void sent(Intent intent);
}

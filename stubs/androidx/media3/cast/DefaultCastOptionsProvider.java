// Stand-in for media3's Cast options provider (media3-cast is not served at 1.8.0, the Cast framework nowhere): no Cast session ever starts.
package androidx.media3.cast;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class DefaultCastOptionsProvider {
    public List getAdditionalSessionProviders(Context context) {
        return Collections.emptyList();
    }
}

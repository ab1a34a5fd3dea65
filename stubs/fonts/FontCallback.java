// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (appcompat's font callback).
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void bind(Typeface typeface);
}

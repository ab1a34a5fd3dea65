// Stand-in for the Cast framework (media3-cast and play-services-cast are not served by any registry): there is never a cast session.
package castsupport;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

public final class CastButtonHelper {
    public static final Object lock = new Object();
    public static final ArrayList menuItems = new ArrayList();

    private CastButtonHelper() {
    }

    /** Without the Cast framework the cast menu item stays hidden. */
    public static void setUpMenuItem(Context context, MenuItem item) {
        item.setVisible(false);
    }
}

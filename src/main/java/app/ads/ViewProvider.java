/*
 * Supplies a View on request through its single getView method.
 */
package app.ads;

import android.view.View;

public interface ViewProvider {
    View getView();
}

/*
 * Consumes every long click on the view it is attached to by reporting it handled.
 */
package app.oaid;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}

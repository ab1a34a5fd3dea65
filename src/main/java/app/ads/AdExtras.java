/*
 * Holds one Bundle of ad extras; the field is final, its contents are not.
 */
package app.ads;

import android.os.Bundle;

public final class AdExtras {
    public final Bundle bundle;

    public AdExtras(Bundle bundle) {
        this.bundle = bundle;
    }
}

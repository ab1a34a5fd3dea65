/*
 * Abstract base whose constructor always passes 0 to its superclass.
 */
package app.compat.accessibility;

import androidx.media3.session.legacy.u2cau2cfu2be;

public abstract class BaseLegacyAction extends u2cau2cfu2be {

    protected BaseLegacyAction() {
        super(0);
    }

}

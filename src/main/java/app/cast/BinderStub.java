/*
 * Always calls the u2c0u2c8u2e1 base constructor with 0, and exposes a DEFAULT_VALUE constant of 0
 * that is set in a static block.
 */
package app.cast;

import com.google.android.gms.internal.cast.u2c0u2c8u2e1;

public abstract class BinderStub extends u2c0u2c8u2e1 implements BroadcastUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BinderStub() {
        super(0);
    }
}

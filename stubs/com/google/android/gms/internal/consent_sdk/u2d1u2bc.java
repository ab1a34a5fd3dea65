// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2d1u2bc {
    public java.util.function.Supplier<Object> ʽˇʾ = java.util.ArrayDeque::new;
}

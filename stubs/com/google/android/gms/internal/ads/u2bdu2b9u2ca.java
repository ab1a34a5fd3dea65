// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2bdu2b9u2ca {
    /** A flag whose value (ʽʾˡ) is off. */
    public static final Flag ʳˋˑ = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object ʽʾˡ() {
            return value;
        }
    }
}

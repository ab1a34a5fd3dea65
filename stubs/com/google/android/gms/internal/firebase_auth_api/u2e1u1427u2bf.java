// Stand-in for the Firebase Auth SDK internals (not served by any registry); this one is a copy of Guava's single-char
// matcher, so it is Guava's CharMatcher (served).
package com.google.android.gms.internal.firebase_auth_api;

public final class u2e1u1427u2bf extends com.google.common.base.CharMatcher {
    private final char match;

    public u2e1u1427u2bf(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}

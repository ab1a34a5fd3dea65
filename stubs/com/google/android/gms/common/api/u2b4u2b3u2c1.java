// Stand-in for Play services' internal GoogleApiClient registry (an R8-merged internal of play-services-base).
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;

public class u2b4u2b3u2c1 {
    /** The set of live API clients: none here. */
    public static Set<Object> ʳˋˑ() {
        return Collections.emptySet();
    }
}

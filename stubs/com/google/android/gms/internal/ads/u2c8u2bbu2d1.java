// Stand-in for a renamed internal copy (Guava's Splitter.SplittingIterator, as the splitter role of
// androidx.media3.session.u2e1u2b9u2bd reads it): iterates the split pieces.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Iterator;

public class u2c8u2bbu2d1 implements Iterator<String> {
    private final Iterator<String> pieces;

    public u2c8u2bbu2d1() {
        this(Collections.emptyIterator());
    }

    public u2c8u2bbu2d1(Iterator<String> pieces) {
        this.pieces = pieces;
    }

    public boolean hasNext() { return pieces.hasNext(); }
    public String next() { return pieces.next(); }
}

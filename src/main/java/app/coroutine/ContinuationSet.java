/*
 * Holds a single static, insertion-ordered raw set that the whole program shares.
 */
package app.coroutine;

import java.util.LinkedHashSet;

public abstract class ContinuationSet {
    public static final LinkedHashSet pending = new LinkedHashSet();
}

// Stand-in for a copied SDK's thread-safe set (not served), on the JDK's CopyOnWriteArraySet.
package util;

import java.util.concurrent.CopyOnWriteArraySet;

public class ThreadSafeSet<E> extends CopyOnWriteArraySet<E> {
    public final boolean flag;

    public ThreadSafeSet(boolean flag) {
        this.flag = flag;
    }
}

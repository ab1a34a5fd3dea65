// Guava's SettableFuture under the name the merged sequencer uses (an adapter, not a copy).
package concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public class PendingFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}

/*
 * Invocable that writes a fixed timestamp into the ValueEditor passed to invoke, under
 * AccountInfo.TIMESTAMP_KEY.
 */
package app.heartbeat;

import functions.Invocable;
import storage.ValueEditor;

public final class TimestampSetter implements Invocable {

    public final long timestamp;

    public TimestampSetter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object value) {
        ValueEditor editor = (ValueEditor) value;
        editor.putLong(AccountInfo.TIMESTAMP_KEY, timestamp);
        // The result is always null. Only the edit matters.
        return null;
    }
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Guava's SettableFuture internal state).
package futures;

public class SettableResult extends BaseFuture {
    public void setValue(Object value) {
        state = value;
    }

    public void setError(Throwable error) {
        state = error;
    }
}

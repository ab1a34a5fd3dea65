// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Guava's AbstractFuture internal state).
package futures;

public class BaseFuture {
    public Object state;
}

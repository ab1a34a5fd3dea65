// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Guava's AbstractFuture cancellation marker).
package futures;

public class Cancellation {
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (a value transform).
package functions;

public interface Transform<A, B> {
    B apply(A value);
}

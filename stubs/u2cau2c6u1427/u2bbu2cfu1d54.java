// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2cau2c6u1427;

/** A function. */
public interface u2bbu2cfu1d54 {
    Object apply(Object value);
}

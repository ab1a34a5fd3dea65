// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2b3u2c7u2b4;

public class u2ccu2b4u2be {
}

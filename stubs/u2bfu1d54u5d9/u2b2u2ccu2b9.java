// Stand-in for R8-merged library internals whose library is not identified (only the members the merged androidx.media3.session.u2bcu2c6u2b4 calls).
package u2bfu1d54u5d9;

public class u2b2u2ccu2b9 {
}

// Stand-in for Firebase Instance ID internals (R8-merged into the app), which no registry serves: no token exists.
package u2b3u2c9u2bc;

/** A stored token's constants. */
public class u2bdu2beu2ca {
    public static int ˆיʾ;
}

// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u2cbu2ccu2ca;

/** An installation token result. */
public class u2c7u2cau2b3 {
    public String ʳˋˑ;
}

// Stand-in for Firebase core/Installations internals (R8-merged into the app), which no registry serves: Firebase is unavailable.
package u5d9u2b3;

/** The user-agent publisher. */
public class u2bbu2cfu1d54 {
    public String ʳˋˑ() {
        return "";
    }
}

// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u1427u2c6u2b9;

/** A config-update listener. */
public interface u2bbu2cfu1d54 {
}

// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2c7u2bcu2cc;

/** A config update. */
public class u2cbu2c1u2bb {
}

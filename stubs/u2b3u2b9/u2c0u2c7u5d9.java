// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package u2b3u2b9;

/** A document key. */
public class u2c0u2c7u5d9 {
    public Object ᐧʻˁ;
}

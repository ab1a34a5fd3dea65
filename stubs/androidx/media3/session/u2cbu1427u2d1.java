// Stand-in for Cloud Firestore internals (R8-merged into the app), which no registry serves: Firestore is not used here.
package androidx.media3.session;

/** Firestore's reference delegate (R8-merged into this package). */
public class u2cbu1427u2d1 {
    public long ˏˆˉ() {
        return 0L;
    }

    public void ʽʾˡ(Object documentKey) { }
}

package android.support.v4.media.session;

/**
 * View binding shared by two screens; the kind says which: 11 is activity_options (empty text,
 * recycler view, toolbar), 12 is the program guide (list, empty text, loading frame). Each caller
 * casts the view slots to the types its layout has.
 */
public final class u2c7u2cbu2c8 {

    public final Object root;
    public final Object ᵔיʾ;
    public final Object ˡˏˎ;
    public final Object ˌˇˑ;
    public final int kind;

    /** An empty holder of the given kind (Guava's sequencer, kind 14, keeps it as its thread-confinement marker). */
    public u2c7u2cbu2c8(int kind, boolean unused) {
        this(null, null, null, null, kind);
    }

    public u2c7u2cbu2c8(Object root, Object first, Object second, Object third, int kind) {
        this.root = root;
        this.ᵔיʾ = first;
        this.ˡˏˎ = second;
        this.ˌˇˑ = third;
        this.kind = kind;
    }

    /** Makes the bundle read parcelables with the media support library's class loader (MediaSessionCompat.ensureClassLoader). */
    public static void ˆיʾ(android.os.Bundle bundle) {
        MediaSessionCompat.ensureClassLoader(bundle);
    }
}

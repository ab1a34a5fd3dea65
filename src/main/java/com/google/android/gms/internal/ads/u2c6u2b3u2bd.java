package com.google.android.gms.internal.ads;

/**
 * R8-merged view-binding holder: one class carries the bindings of several layouts in the same
 * slots. Kind 6 is the two-button popup of CustomDialogFragment, kind 7 the groups page.
 */
public final class u2c6u2b3u2bd {
    public final int kind;
    /** Root view. */
    public Object ᵔיʾ;
    public Object ˡˏˎ;
    public Object ˌˇˑ;
    public Object ᐧʿˡ;
    public Object ʴˡˎ;
    public Object יˉˁ;
    public Object ᐧˏʳ;
    public Object ˏʲˇ;

    /** Kind 3: Tink's keyset-manager builder (Firebase Auth's key store); ˏʽˀ() builds the manager. */
    public u2c6u2b3u2bd(int kind) {
        this.kind = kind;
    }

    /** Builds the keyset manager: Tink is not available here, so this always fails. */
    public com.google.android.gms.internal.firebase_auth_api.u2c7u2cfu2ce ˏʽˀ() throws java.security.GeneralSecurityException, java.io.IOException {
        throw new java.security.GeneralSecurityException("Tink is not available");
    }

    /** Kind 6: the two-button popup. */
    public u2c6u2b3u2bd(Object root, Object checkBox, Object header, Object negativeButton, Object positiveButton,
                        Object scrollView, Object separator, Object title, int kind) {
        this.kind = kind;
        ᵔיʾ = root;
        ˡˏˎ = checkBox;
        ˌˇˑ = header;
        ʴˡˎ = negativeButton;
        ᐧʿˡ = positiveButton;
        יˉˁ = scrollView;
        ᐧˏʳ = separator;
        ˏʲˇ = title;
    }

    /** Kind 7: the groups page (layout/fragment_groups). */
    public u2c6u2b3u2bd(Object root, Object emptyText, Object emptyPlaylist, Object errorState, Object listView,
                        Object gridView, Object recyclerView, Object progress) {
        this.kind = 7;
        ᵔיʾ = root;
        ˡˏˎ = emptyText;
        יˉˁ = emptyPlaylist;
        ᐧˏʳ = errorState;
        ʴˡˎ = listView;
        ˌˇˑ = gridView;
        ˏʲˇ = recyclerView;
        ᐧʿˡ = progress;
    }
}

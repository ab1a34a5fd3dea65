package com.google.android.gms.internal.ads;

/**
 * R8-merged view-binding holder: one class carries the bindings of several layouts in the same
 * slots. Kind 6 is the two-button popup of CustomDialogFragment, kind 7 the groups page.
 */
public final class u2c6u2b3u2bd {
    public final int kind;
    /** Root view. */
    public final Object ᵔיʾ;
    public final Object ˡˏˎ;
    public final Object ˌˇˑ;
    public final Object ᐧʿˡ;
    public final Object ʴˡˎ;
    public final Object יˉˁ;
    public final Object ᐧˏʳ;
    public final Object ˏʲˇ;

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

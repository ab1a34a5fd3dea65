package com.google.android.gms.internal.ads;

/**
 * Merged holder; kind 0 is the view binding of fragment_acc_authorization (AccAuthorizationFragment):
 * ʳˋˑ buttons layout, ʲʴʾ create, ʾˁʴ demo, ᵔʻˏ / ˆיʾ / ˊʾˌ / ʲˇʴ / ˏˆˉ descriptions 1-5,
 * ʽˇʾ content layout, ˏʽˀ sign in, ʲʹ sign out, ʹˀᐧ status view binding.
 */
public class u2b9u2bfu5d9 {
    public final int kind;
    public Object ʳˋˑ;
    public Object ʲʴʾ;
    public Object ʾˁʴ;
    public Object ᵔʻˏ;
    public Object ˆיʾ;
    public Object ˊʾˌ;
    public Object ʲˇʴ;
    public Object ˏˆˉ;
    public Object ʽˇʾ;
    public Object ˏʽˀ;
    public Object ʲʹ;
    public Object ʹˀᐧ;

    public u2b9u2bfu5d9(int kind) {
        this.kind = kind;
    }
}

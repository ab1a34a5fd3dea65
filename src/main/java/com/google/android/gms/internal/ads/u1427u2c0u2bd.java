package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding of the signed-in account page (fragment_acc_signed_in): ʳˋˑ buy, ˏʽˀ sign out,
 * ʲʴʾ delete, ˏˆˉ the account's user, ʾˁʴ/ᵔʻˏ/ˆיʾ/ˊʾˌ the purchase notes (parts 1-4), ʲˇʴ the
 * payment, ʽˇʾ the buttons' layout, ʲʹ the status view's holder (app.device.DispatchHolder).
 */
public class u1427u2c0u2bd {
    public final View root;
    public Object ʲˇʴ;
    public Object ʲʹ;
    public Object ʽˇʾ;
    public Object ʳˋˑ;
    public Object ˏʽˀ;
    public Object ʲʴʾ;
    public Object ʾˁʴ;
    public Object ˆיʾ;
    public Object ˊʾˌ;
    public Object ᵔʻˏ;
    public Object ˏˆˉ;

    public u1427u2c0u2bd(View root, View buy, View delete, View desc1, View desc2, View desc22, View desc23,
            View desc3, View desc4, View buttonsLayout, View signOut, Object status) {
        this.root = root;
        this.ʳˋˑ = buy;
        this.ʲʴʾ = delete;
        this.ˏˆˉ = desc1;
        this.ʾˁʴ = desc2;
        this.ᵔʻˏ = desc22;
        this.ˆיʾ = desc23;
        this.ʲˇʴ = desc3;
        this.ˊʾˌ = desc4;
        this.ʽˇʾ = buttonsLayout;
        this.ˏʽˀ = signOut;
        this.ʲʹ = status;
    }
}

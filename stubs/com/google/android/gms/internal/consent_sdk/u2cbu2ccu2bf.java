// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2cbu2ccu2bf {
    private static u2cbu2ccu2bf component;

    private u2cbu2ccu2bf() {
    }

    /** The consent SDK's objects for this app; ˏˆˉ provides the consent information. */
    public static synchronized u2cbu2ccu2bf ʳʾ(android.content.Context context) {
        if (component == null) {
            component = new u2cbu2ccu2bf();
        }
        return component;
    }

    public static <T> T ʽˇʾ() { return null; }
    public u2cbu2ccu2bf(androidx.constraintlayout.widget.ConstraintLayout a0, android.widget.Button a1, android.widget.Button a2, android.widget.EditText a3, android.widget.EditText a4, android.widget.CheckBox a5, android.widget.TextView a6, android.widget.EditText a7, android.view.View a8) { }
    public static void ʿʲʴ(String a0, org.json.JSONObject a1) { }
    public Object ʾˁʴ;
    public Object ʳˋˑ;
    public Object ᵔʻˏ;
    public Object ˏˆˉ = new u1427u2bcu2d1(new u2c8u2c6u2c7());
    public Object ˆיʾ = new u1427u2bcu2d1(new u2bcu1427());
    public Object ʲʴʾ;
    public Object ˊʾˌ;
    public Object ʲˇʴ;
    public Object ʽˇʾ;
    public Object passwordInput;
    public Object rememberCheckBox;
    public Object newPasswordInput;
}

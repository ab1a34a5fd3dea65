// Stand-in for the UMP consent SDK internals (not served by any registry): no consent form is available and consent is not required.
package com.google.android.gms.internal.consent_sdk;

public class u2cbu2ccu2bf {
    public static <T> T ʽˇʾ() { return null; }
    public u2cbu2ccu2bf(androidx.constraintlayout.widget.ConstraintLayout a0, android.widget.Button a1, android.widget.Button a2, android.widget.EditText a3, android.widget.EditText a4, android.widget.CheckBox a5, android.widget.TextView a6, android.widget.EditText a7, android.view.View a8) { }
    public static <T> T ʳʾ(android.content.Context a0) { return null; }
    public static void ʿʲʴ(String a0, org.json.JSONObject a1) { }
    public static <T> T ʳʾ(android.app.Activity a0) { return null; }
    public Object ʾˁʴ;
    public Object ʳˋˑ;
    public Object ᵔʻˏ;
    public Object ˏˆˉ;
    public Object ˆיʾ;
    public Object ʲʴʾ;
    public Object ˊʾˌ;
    public Object ʲˇʴ;
    public Object ʽˇʾ;
    public Object passwordInput;
    public Object rememberCheckBox;
    public Object newPasswordInput;
}

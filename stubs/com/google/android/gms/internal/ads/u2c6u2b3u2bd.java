// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c6u2b3u2bd {
    public u2c6u2b3u2bd(androidx.constraintlayout.widget.ConstraintLayout a0, android.widget.CheckBox a1, android.widget.TextView a2, android.widget.Button a3, android.widget.Button a4, android.widget.ScrollView a5, android.view.View a6, android.widget.TextView a7, int a8) { }
    public u2c6u2b3u2bd(int a0) { }
    public u2c6u2b3u2bd(androidx.constraintlayout.widget.ConstraintLayout a0, android.widget.Button a1, android.view.View a2, android.widget.TextView a3, android.widget.ScrollView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, int a8) { }
    public Object ᵔיʾ;
    public Object ᐧʿˡ;
    public Object ʴˡˎ;
    public Object ˌˇˑ;
    public Object ˡˏˎ;
    public Object יˉˁ;
    public Object ˏʲˇ;
    public <T> T ˏʽˀ() { return null; }
    public Object ᐧˏʳ;
}

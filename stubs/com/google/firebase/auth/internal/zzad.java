// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth.internal;

public class zzad extends com.google.firebase.auth.FirebaseUser {
    /** Firebase app, provider entries, metadata, anonymous flag, tenant, multi-factor and linked providers. */
    public Object app;
    public java.util.List<?> entries;
    public zzaf ˏʲˇ;
    public Boolean ˊʴˡ;
    public Object ˊˑˉ;
    public java.util.List<Object> ʴʻʳ;
    public java.util.List<String> ᐧʿˡ;
    public java.util.List<Object> factors;

    public zzad() { }

    public zzad(Object app, java.util.List<?> entries) {
        this.app = app;
        this.entries = entries;
        this.ᐧʿˡ = new java.util.ArrayList<>();
        for (Object entry : entries) ᐧʿˡ.add(((zzz) entry).ᵔיʾ);
        this.ᵔיʾ = (zzz) entries.get(0);
    }

    public void ˑˉˌ(java.util.List<Object> factors) {
        this.factors = factors;
    }

    /** The user's own entry (uid ᐧʻˁ, e-mail ʴˡˎ): the first of the entries. */
    public zzz ᵔיʾ;

    @Override
    public String getUid() {
        return ᵔיʾ.ᐧʻˁ;
    }
}

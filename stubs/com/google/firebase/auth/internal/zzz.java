// Stand-in for the Firebase Auth SDK (not served by any registry): a plain working one, see FirebaseAuth.
package com.google.firebase.auth.internal;

public class zzz {
    /** uid, provider id, e-mail (the account line), display name, photo url, email verified, raw info, phone number. */
    public String ᐧʻˁ;
    public String ᵔיʾ;
    public String ʴˡˎ;
    public String ˡˏˎ;
    public String ˌˇˑ;
    public boolean יˉˁ;
    public String ᐧˏʳ;
    public String ᐧʿˡ;
}

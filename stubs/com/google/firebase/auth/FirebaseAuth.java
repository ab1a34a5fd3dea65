// Stand-in for the Firebase Auth SDK (not served by any registry): sign-in is unavailable.
package com.google.firebase.auth;

public class FirebaseAuth {
    public FirebaseUser ˊʾˌ;
    public Object ʾˁʴ;
    public <T> T ʾˁʴ(boolean a0) { return null; }
    public String ˏʽˀ;
    public Object ˑˉˌ;
}

// Stand-in for Firebase Auth's component registrar (Firebase is not served): no auth component exists.
package com.google.firebase.auth;

public class FirebaseAuthRegistrar {
    public static Object _lambda$getComponents$0(Object a, Object b, Object c, Object d, Object e, Object container) {
        return FirebaseAuth.getInstance();
    }
}

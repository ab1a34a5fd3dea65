// Stand-in for Firebase Auth internals (Firebase is not served): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in); the per-tenant reCAPTCHA clients.
package services;

public class RecaptchaClients {
    public final Object lock = new Object();
    public Object factory;
    public Object appProvider;
    public Object config;
    public final java.util.HashMap<Object, Object> clients = new java.util.HashMap<>();
}

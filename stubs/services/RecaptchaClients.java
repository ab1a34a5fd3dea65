// Stand-in for Firebase Auth internals (Firebase is not served): sign-in is unavailable; the per-tenant reCAPTCHA clients.
package services;

public class RecaptchaClients {
    public final Object lock = new Object();
    public Object factory;
    public Object appProvider;
    public Object config;
    public final java.util.HashMap<Object, Object> clients = new java.util.HashMap<>();
}

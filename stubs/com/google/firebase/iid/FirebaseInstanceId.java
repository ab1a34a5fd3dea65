// Stand-in for the Firebase Instance ID SDK (not served by any registry): it is unavailable.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    /** The instance's executor and its RPC client (never created without Firebase). */
    public java.util.concurrent.Executor ʳˋˑ = Runnable::run;
    public Client ᵔʻˏ = new Client();

    public static class Client {
        public Object app;
        public Object metadata;
        public Object installations;
        public Object heartbeatProvider;
        public Object userAgentProvider;
        public Object rpc;
    }

    public static void ᵔʻˏ(com.google.android.gms.internal.ads.u2ceu2bbu2ca a0, long a1) { }
    public static com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb ˏʽˀ = new com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb(11, null, null, false);
    /** The app's options holder: ˊʾˌ() gives the sender id. */
    public Options ʲʴʾ = new Options();

    public static class Options {
        public String ˊʾˌ() {
            return "";
        }
    }
    public installations.InstallationsClient ˊʾˌ = new installations.InstallationsClient();
    public instanceid.StoredToken ˆיʾ(String a0, String a1) { return null; }
    /** Whether a stored token needs a refresh: always, there is none. */
    public boolean ʽˇʾ(instanceid.StoredToken token) { return true; }
    /** Waits for a task's result. */
    public static Object ʳˋˑ(com.google.android.gms.tasks.Task<?> task) throws InterruptedException {
        try {
            return com.google.android.gms.tasks.Tasks.await(task);
        } catch (java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
    public requests.PendingRequests ˆיʾ = new requests.PendingRequests();
    public boolean ʲˇʴ;
    public void ˏˆˉ(long a0) { }
    public static void ʾˁʴ(Object a0) { }
}

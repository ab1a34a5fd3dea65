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
    public static com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb ˏʽˀ;
    public Object ʲʴʾ;
    public Object ˊʾˌ;
    public <T> T ˆיʾ(String a0, String a1) { return null; }
    public Object ˆיʾ;
    public boolean ʲˇʴ;
    public void ˏˆˉ(long a0) { }
    public static void ʾˁʴ(Object a0) { }
}

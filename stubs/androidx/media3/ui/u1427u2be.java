// Stand-in for the private state of media3's PlayerNotificationManager that its notification receiver reads
// (the app's notification uses the real PlayerNotificationManager).
package androidx.media3.ui;

public class u1427u2be {
    /** instance id, player, whether the notification is started */
    public int ʿʲʴ;
    public u2c0u2beu2e1.u2ccu2d1u1d54 ˋˑᵔ;
    public boolean ˊʾˁ;
    /** main-thread handler that posts the loaded large icon */
    public android.os.Handler ˊʾˌ;

    /** Stops the notification (dismissed by the user when true). */
    public void ˆיʾ(boolean dismissedByUser) {
        ˊʾˁ = false;
    }
}

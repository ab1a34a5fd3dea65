// Stand-in for the copied media3 MediaCodecAudioRenderer's state (private in the served library) that its sink listener updates.
package dispatch;

public class AudioRenderer extends renderer.RendererBase {
    public boolean positionDiscontinuity;
    public boolean frameRendered;
    public boolean seekStarted;
    public com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb eventDispatcher;
    public WakeupListener wakeupListener;
    public SessionIdListener sessionIdListener;

    public static class Owner {
        public boolean wakeupRequested;
    }

    public static class WakeupListener {
        public final Owner owner = new Owner();

        public void onWakeup() {
        }
    }

    public interface SessionIdListener {
        void setAudioSessionId(int sessionId);
    }
}

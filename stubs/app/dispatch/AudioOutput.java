// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's audio sink with its capabilities receiver, private in media3-exoplayer).
package app.dispatch;

public class AudioOutput {
    public AudioMonitor monitor;

    public static class AudioMonitor {
        public Object routedDevice;
        public Object context;
        public Object attributes;

        public Object currentDevices() {
            return null;
        }

        public void onCapabilitiesChanged(Object capabilities) {
        }
    }
}

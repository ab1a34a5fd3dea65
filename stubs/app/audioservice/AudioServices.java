// The copied media3 code's audio-manager accessor.
package app.audioservice;

public final class AudioServices {
    private AudioServices() {
    }

    public static android.media.AudioManager getAudioManager(android.content.Context context) {
        return (android.media.AudioManager) context.getApplicationContext().getSystemService(android.content.Context.AUDIO_SERVICE);
    }
}

// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): its audio renderer's event dispatcher (the handler events are posted to).
package audio;

public class AudioEventDispatcher {
    public Object ᵔיʾ;
}

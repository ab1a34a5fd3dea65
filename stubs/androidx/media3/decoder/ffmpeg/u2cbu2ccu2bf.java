// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): its audio renderer's event dispatcher and flags, as the merged app.wrapper.ValueWrapper reads them.
package androidx.media3.decoder.ffmpeg;

public class u2cbu2ccu2bf extends render.RendererBase {
    /** The renderer's audio event dispatcher. */
    public audio.AudioEventDispatcher ˊʽˀ = new audio.AudioEventDispatcher();
    /** Whether a position discontinuity is pending. */
    public boolean ʳˀʼ;
    /** Whether the sink's position is advancing. */
    public boolean ʳˑˉ;
    /** Whether silence was skipped. */
    public boolean ʼᐧʻ;
}

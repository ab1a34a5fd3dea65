// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): the renderer base state its copy reads (its lock and capabilities listener).
package render;

public class RendererBase {
    public final Object lock = new Object();
    public RendererListener rendererListener;

    public interface RendererListener {
        void onRendererEvent();
    }
}

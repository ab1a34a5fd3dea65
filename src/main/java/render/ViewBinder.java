package render;

/**
 * The player screen's renderer settings for the video views: the renderer mode of the current
 * channel and the remote flag skip_output_buffer.
 */
public final class ViewBinder {
    public static int rendererMode;
    public static boolean skipOutputBuffer;

    private ViewBinder() {
    }
}

// Stand-in for media3 RTSP's sample-stream error check (media3 RTSP is not served).
package loading;

public interface ErrorSource {
    void maybeThrowError() throws java.io.IOException;
}

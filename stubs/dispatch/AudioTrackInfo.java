// Stand-in for media3's AudioSink.AudioTrackConfig as the copied renderer names it.
package dispatch;

public class AudioTrackInfo {
}

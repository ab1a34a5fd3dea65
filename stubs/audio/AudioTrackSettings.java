// Stand-in for media3's FFmpeg audio extension (decoder-ffmpeg is not served by any registry): an audio track configuration.
package audio;

public class AudioTrackSettings {
}

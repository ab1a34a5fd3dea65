// Stand-in for the renamed copy of media3's SubtitleParser as app.support.text.CoreHelpers calls it
// (parse(data, offset, length, outputOptions, output)).
package playlist;

import androidx.media3.common.util.Consumer;

public interface PlaylistViewModel {
    void process(byte[] data, int offset, int length, AppPrefs options, Consumer<Object> output);
}

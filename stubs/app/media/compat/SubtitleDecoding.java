// media3's SubtitleParser and SubtitleParser.Factory (served) under the names the merged compat callbacks implement.
package app.media.compat;

import androidx.media3.extractor.text.SubtitleParser;

public final class SubtitleDecoding {
    private SubtitleDecoding() {
    }

    public interface Parser extends SubtitleParser {
    }

    public interface ParserFactory extends SubtitleParser.Factory {
    }
}

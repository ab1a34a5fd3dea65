package source;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The extension decides whether a file sent from another app opens as a playlist or a backup. */
public class SourceNormalizerTest {

    @Test
    public void extensionOfLastSegmentOnly() {
        assertEquals("m3u8", SourceNormalizer.extractName("/storage/Download/my list.m3u8"));
        assertEquals("backup", SourceNormalizer.extractName("/x/Player_2024.backup"));
        // A dot in a folder name is not an extension.
        assertEquals("", SourceNormalizer.extractName("/audio.files/playlists/list"));
        assertEquals("", SourceNormalizer.extractName(null));
    }
}

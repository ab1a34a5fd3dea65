// media3's ExtractorOutput (served) under the name the merged MediaItemConverter implements.
package extractor;

import androidx.media3.extractor.ExtractorOutput;

public interface AppPrefs extends ExtractorOutput {
}

// The copied media3 UI code's name for TrackNameProvider (served): getTrackName is ˋˏʲ.
package androidx.media3.ui;

import androidx.media3.common.Format;

public interface u2c8u2cau2c0 extends TrackNameProvider {
    String ˋˏʲ(Format format);

    @Override
    default String getTrackName(Format format) {
        return ˋˏʲ(format);
    }
}

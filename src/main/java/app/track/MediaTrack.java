/*
 * Immutable value object describing one media track: three integer indices plus name, ID,
 * language, audio channel count, codec and video frame rate, all set once in the constructor and
 * exposed as public final fields.
 */
package app.track;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates equals, hashCode and toString from all nine fields, so two instances built with
 * identical arguments compare equal and hash alike.
 */
@EqualsAndHashCode
@ToString
public final class MediaTrack {
    public final int rendererIndex;
    public final int groupIndex;
    public final int trackIndex;
    public final String trackName;
    public final String fullTrackId;
    public final String trackLanguage;
    public final int audioChannelCount;
    public final String audioCodec;
    public final float videoFrameRate;

    /**
     * Stores every argument unchanged, with no validation, so null strings are kept.
     */
    public MediaTrack(int rendererIndex, int groupIndex, int trackIndex,
                      String trackName, String fullTrackId, String trackLanguage,
                      int audioChannelCount, String audioCodec, float videoFrameRate) {
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
        this.fullTrackId = fullTrackId;
        this.trackLanguage = trackLanguage;
        this.audioChannelCount = audioChannelCount;
        this.audioCodec = audioCodec;
        this.videoFrameRate = videoFrameRate;
    }

}

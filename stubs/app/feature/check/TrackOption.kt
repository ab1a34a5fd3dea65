// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo (private in the served library): one video track's selection data, as the merged MultiTaskCallback builds it.
package app.feature.check

import playback.TrackGroup

class TrackOption(
    val rendererIndex: Int,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val parameters: SelectorParameters,
    val formatSupport: Int,
    val preferredMimeType: String,
    val groupIndex: Int,
    val isWithinTargetedResolution: Boolean,
)

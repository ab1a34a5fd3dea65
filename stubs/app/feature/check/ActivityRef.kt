// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory (not public in the served library), as the merged MultiTaskCallback implements it.
package app.feature.check

import collect.TrackSelectionResult
import playback.TrackGroup

interface ActivityRef {
    fun selectTracks(rendererIndex: Int, output: TrackGroup, tracks: IntArray): TrackSelectionResult
}

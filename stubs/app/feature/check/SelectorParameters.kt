// media3's DefaultTrackSelector.Parameters and TrackGroup (served) under the names the merged MultiTaskCallback reads.
package app.feature.check

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup

typealias SelectorParameters = androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters

val SelectorParameters.matchOrientation: Boolean
    get() = viewportOrientationMayChange

val TrackGroup.formats: Array<Format>
    get() = Array(length) { getFormat(it) }

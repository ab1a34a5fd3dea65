// Guava's ImmutableList (served) under the names the merged MultiTaskCallback imports.
package collect

import app.feature.check.TrackOption
import com.google.common.collect.ImmutableList

typealias TrackSelectionResult = ImmutableList<TrackOption>

object TrackHelper {
    @JvmStatic
    fun listBuilder(): ImmutableList.Builder<TrackOption> = ImmutableList.builder()
}

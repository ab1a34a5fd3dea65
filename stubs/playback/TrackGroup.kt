// media3's TrackGroup (served) under the name the merged MultiTaskCallback imports.
package playback

typealias TrackGroup = androidx.media3.common.TrackGroup

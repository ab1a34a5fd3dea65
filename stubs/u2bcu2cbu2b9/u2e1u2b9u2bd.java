// Stand-in for media3 internals that media3 keeps private (R8-merged copies in the app): only the members the merged classes call.
package u2bcu2cbu2b9;

/** DefaultTrackSelector's private track-info factory. */
public interface u2e1u2b9u2bd {
    com.google.common.collect.ImmutableList ˊʾˌ(int rendererIndex, androidx.media3.common.TrackGroup trackGroup, int[] formatSupport);
}

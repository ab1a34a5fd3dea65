// Stand-in for media3 internals that media3 keeps private (R8-merged copies in the app): only the members the merged classes call.
package u2bcu2cbu2b9;

/** DefaultTrackSelector's private text-track info. */
public class u2c1u2cbu2bc {
    public u2c1u2cbu2bc(int rendererIndex, androidx.media3.common.TrackGroup trackGroup, int trackIndex, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters, int formatSupport, String selectedAudioLanguage, String preferredCaptioningLanguage) { }
}

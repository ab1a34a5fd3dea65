// Stand-in for the R8-merged copy of media3 ExoPlayer's listener events (ExoPlayerImpl internals that media3 keeps private).
package player;

public interface PlaybackListener {
    void onTimelineChanged(PlaybackTimeline timeline, int reason);

    void onParamsChanged(PlaybackParams params);

    void onStateChanged(PlaybackState state);

    void onMetadataChanged(PlaybackMetadata metadata);

    void onCaptions(captions.CaptionGroup captions);

    void onTrackParametersChanged(Object parameters);

    void onPositionChanged(PlaybackPosition position);
}

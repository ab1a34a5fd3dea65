// Stand-in for the R8-merged copy of media3 ExoPlayer's listener events (ExoPlayerImpl internals that media3 keeps private).
package tracks;

public class TrackSelectionState {
    public final State state = new State();

    public static class State {
        public Object parameters;
    }
}

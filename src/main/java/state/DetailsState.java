package state;

/** True once a player screen is active in this process. */
public final class DetailsState {
    public static boolean active;

    private DetailsState() {
    }
}

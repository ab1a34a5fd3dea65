package touch;

/**
 * A list adapter whose rows can be moved by drag and drop or by the D-pad.
 */
public interface ItemMoveListener {

    /** Moves the row at fromPosition to toPosition; false when the move is refused. */
    boolean onItemMove(int fromPosition, int toPosition);
}

package touch;

/**
 * An adapter whose rows can be moved: onItemMove moves the row at fromPosition to toPosition and
 * tells whether it did.
 */
public interface ItemMoveListener {

    boolean onItemMove(int fromPosition, int toPosition);
}

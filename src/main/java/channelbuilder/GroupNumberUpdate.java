package channelbuilder;

/**
 * The group number of one channels row, for the partial update of group_number.
 */
public final class GroupNumberUpdate {
    public final long id;
    public final int groupNumber;

    public GroupNumberUpdate(long id, int groupNumber) {
        this.id = id;
        this.groupNumber = groupNumber;
    }
}

package app.ui2;

public final class ManualSortGroupIdBuilder {
    public long playlistId;
    public String playlistGroupName;

    public boolean playlistGroupNameSet;

    /**
     * Prints raw field values. playlistGroupNameSet is not included, so an unset id prints as 0.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ManualSortGroupId.ManualSortGroupIdBuilder(playlistId=")
                .append(this.playlistId).append(", playlistGroupName$value=").append(this.playlistGroupName)
                .append(", playlistGroupType=");
        return builder.append(this.playlistGroupType).append(")").toString();
    }

    public int playlistGroupType;
}

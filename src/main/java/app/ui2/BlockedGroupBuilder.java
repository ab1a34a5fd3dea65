/*
 * Holds a playlist source, group name and integer group type as public fields with a readable
 * toString; it has no setters or build method of its own.
 */
package app.ui2;

import androidx.annotation.NonNull;

@SuppressWarnings("all")
public final class BlockedGroupBuilder {
    public String playlistSource;
    public String groupName;
    public int groupType;

    public BlockedGroupBuilder() {
    }

    @NonNull
    @Override
    public String toString() {
        return "BlockedGroup.BlockedGroupBuilder(playlistSource=" + this.playlistSource + ", groupName=" + this.groupName + ", groupType=" + this.groupType + ")";
    }
}

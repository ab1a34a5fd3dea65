/*
 * Collects the fields of a Group and creates it in build(), which passes id, playlistId,
 * channelCount and type through unchanged and uses the name only if setName was called, otherwise
 * Group's default name.
 */
package app.groups;

import com.fenvivan.fenvivan.groups.Group;

public final class GroupBuilder {
    public long id;
    public long playlistId;
    /**
     * Records whether setName ran, so a name never set is replaced by the default instead of being
     * passed on as null.
     */
    public boolean nameSet;
    public String name;
    public int channelCount;
    public int type;

    public final Group build() {
        String resolvedName;
        if (this.nameSet) {
            resolvedName = this.name;
        } else {
            resolvedName = Group.$default$name();
        }

        return new Group(this.id, this.playlistId, resolvedName, this.channelCount, this.type);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Group.GroupBuilder(id=").append(this.id).append(", playlistId=")
                .append(this.playlistId).append(", name$value=").append(this.name).append(", channelCount=").append(this.channelCount)
                .append(", type=");
        builder.append(this.type).append(")");
        return builder.toString();
    }

    /**
     * Null is rejected before any field changes, so a failed call leaves both name and nameSet as
     * they were.
     */
    public final void setName(String name) {
        if (name == null) {
            throw new NullPointerException("name is marked non-null but is null");
        }
        this.name = name;
        this.nameSet = true;
    }
}

/*
 * Holds a mutable playlist id, group name and group type, and prints all three in builder form.
 */
package app.groups;

public final class GroupNameBuilder {

	public long playlistId;
	public String groupName;
	public int groupType;

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("GroupName.GroupNameBuilder(playlistId=");
		sb.append(this.playlistId).append(", groupName=").append(this.groupName).append(", groupType=");
		return sb.append(this.groupType).append(")").toString();
	}
}

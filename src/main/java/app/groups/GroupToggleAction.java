package app.groups;

import app.actions.ActionRunner;
import app.playback.BlockManager;
import app.tasks.TaskCallbacks;

import com.fenvivan.fenvivan.groups.Group;

/**
 * Sets the blocked state of a group, unless the task is already done.
 */
public final class GroupToggleAction implements ActionRunner.Action {

	public final GroupsFragment owner;
	public final Group group;
	public final boolean enabled;
	public final String groupName;

	public GroupToggleAction(GroupsFragment owner, Group group, boolean enabled, String groupName) {
		this.owner = owner;
		this.group = group;
		this.enabled = enabled;
		this.groupName = groupName;
	}

	/**
	 * Same as the other constructor; only the argument order differs.
	 */
	public GroupToggleAction(GroupsFragment owner, String groupName, Group group, boolean enabled) {
		this.owner = owner;
		this.groupName = groupName;
		this.group = group;
		this.enabled = enabled;
	}

	@Override
	public void execute(TaskCallbacks.Completion result) {
		// A completion that is already done writes nothing.
		if (result.isDone()) return;

		BlockManager.setGroupBlocked(owner.mainActivity, groupName, group, enabled);
		result.complete();
	}
}

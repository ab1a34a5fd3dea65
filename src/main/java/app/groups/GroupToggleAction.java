/*
 * Sets one group's blocked state through BlockManager when subscribed and then completes. A
 * disposed emitter gets neither the change nor the completion.
 */
package app.groups;

import app.playback.BlockManager;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import com.fenvivan.fenvivan.groups.Group;

/**
 * Sets the blocked state of a group, unless the task is already done.
 */
public final class GroupToggleAction implements CompletableOnSubscribe {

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
	 * Sets the same fields as the other constructor; only the parameter order differs.
	 */
	public GroupToggleAction(GroupsFragment owner, String groupName, Group group, boolean enabled) {
		this.owner = owner;
		this.groupName = groupName;
		this.group = group;
		this.enabled = enabled;
	}

	@Override
	public void subscribe(CompletableEmitter result) {
		if (result.isDisposed()) return;

		// Uses the owner page's activity as the context for the change.
		BlockManager.setGroupBlocked(owner.mainActivity, groupName, group, enabled);
		result.onComplete();
	}
}

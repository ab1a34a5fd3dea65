package app.groups;

import androidx.lifecycle.ViewModel;

import app.tasks.TaskCallbacks;

import java.util.logging.Logger;

public final class GroupViewModel extends ViewModel {

	public static final Logger LOG = Logger.getLogger(GroupViewModel.class.getName());

	/**
	 * Kept in a ViewModel, so it outlives activity recreation on a configuration change.
	 */
	public TaskCallbacks.Callback updateCallback;
}

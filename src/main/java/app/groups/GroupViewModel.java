package app.groups;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvivan.fenvivan.groups.Group;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.logging.Logger;

public final class GroupViewModel extends ViewModel {

	public static final Logger LOG = Logger.getLogger(GroupViewModel.class.getName());

	/**
	 * Kept in a ViewModel, so it outlives activity recreation on a configuration change.
	 */
	public Disposable updateCallback;

	/** The groups of the page, observed by GroupsObserver mode 0. */
	public final MutableLiveData<List<Group>> groups = new MutableLiveData<>();

	/** The loading flag of the page, observed by GroupsObserver mode 1. */
	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

	@Override
	protected void onCleared() {
		if (updateCallback != null) updateCallback.dispose();
	}
}

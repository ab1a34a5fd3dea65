/*
 * Starts a background search each time the search view submits a query, cancelling the previous
 * one first. A fresh CancellationSignal is stored on the fragment and passed to the search call,
 * and the earlier Disposable kept in the view model's SearchState is disposed. The new Rx Single
 * runs on the io scheduler and delivers on the main thread to ResultConsumer, code 0 on success
 * and 1 on error. Its subscription is saved back into SearchState.source, where the next submit
 * can cancel it.
 */
package app.globalsearch;

import android.app.Application;
import android.os.CancellationSignal;
import android.widget.SearchView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.session.u2bcu2c6u2b4;

import app.util.DeviceUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment owner;

    public SearchQueryListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Typing alone starts nothing; returning false lets SearchView apply its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Cancels the signal that was handed to the previous search call before it is replaced.
        if (owner.cancellationSignal != null) {
            owner.cancellationSignal.cancel();
            owner.cancellationSignal = null;
        }

        owner.cancellationSignal = new CancellationSignal();

        // Drop focus from the search field unless the device check passes
        if (!DeviceUtils.isTouchDevice(owner.dialog.getContext())) {
            ((SearchViewModified) owner.searchViewHolder.view).clearFocus();
        }

        SearchViewModel viewModel = owner.searchViewModel;
        CancellationSignal signal = owner.cancellationSignal;
        MutableLiveData searching = viewModel.searchResults;
        // Without the LiveData or the repository no search starts, though the new signal stays set
        // on the fragment.
        if (searching != null && viewModel.repository != null) {
            // Set on the main thread before the background work begins.
            searching.setValue(Boolean.TRUE);

            // Cancel a search that is still running before starting a new one
            SearchState repository = viewModel.repository;
            Disposable previous = repository.source;
            if (previous != null && !previous.isDisposed()) {
                Disposable running = repository.source;
                running.dispose();
            }

            SearchState target = viewModel.repository;
            Application application = viewModel.getApplication();
            u2bcu2c6u2b4 searchCall = new u2bcu2c6u2b4(7, application, query, signal);
            Single background = Single.create(searchCall)
                    .subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Single delivered = background.observeOn(mainThread);
            ResultConsumer firstCallback = new ResultConsumer(target, 0);
            Single withFirstCallback = delivered.doOnSuccess(firstCallback);
            ResultConsumer secondCallback = new ResultConsumer(target, 1);
            // onErrorComplete turns an error into completion after the error callback has run, so
            // the bare subscribe() receives no error it cannot handle.
            target.source = withFirstCallback.doOnError(secondCallback).onErrorComplete().subscribe();
        }

        // Returning false lets SearchView also perform its default submit action.
        return false;
    }
}

package app.globalsearch;

import android.app.Application;
import android.os.CancellationSignal;
import android.widget.SearchView;

import androidx.lifecycle.u2beu2e1u2c0;
import androidx.media3.session.u2bcu2c6u2b4;

import app.executors.SchedulerPool;
import app.pipeline.CallableTask;
import app.pipeline.CallbackTask;
import app.pipeline.ScheduledTask;
import app.scheduling.TaskScheduler;
import app.tasks.TaskHandle;
import app.taskutil.TaskHandles;
import app.uithread.MainThreadScheduler;
import app.util.DeviceUtils;

import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

/**
 * Starts a search only on submit; typing alone starts nothing.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment owner;

    public SearchQueryListener(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // The old signal is cancelled before it is replaced, so the previous search call sees the
        // cancellation; only the new signal goes to the new call.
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
        u2beu2e1u2c0 searching = viewModel.searching;
        // With either field null no search starts, yet the signal has already been replaced and
        // focus handled.
        if (searching != null && viewModel.repository != null) {
            searching.ˏʽˀ(Boolean.TRUE);

            // Cancel a search that is still running before starting a new one
            SearchRepository repository = viewModel.repository;
            TaskHandle previous = repository.searchHandle;
            if (previous != null && !previous.isDone()) {
                TaskHandle running = repository.searchHandle;
                TaskHandles.cancel(running);
            }

            SearchRepository target = viewModel.repository;
            Application application = viewModel.getApplication();
            u2bcu2c6u2b4 searchCall = new u2bcu2c6u2b4(7, application, query, signal);
            // The call runs on the background pool, its result is delivered on the main thread,
            // then the two repository callbacks run; the stored handle lets the next submit cancel
            // it.
            ScheduledTask background = new CallableTask(searchCall, 0)
                    .runOn(SchedulerPool.background);
            TaskScheduler mainThread = MainThreadScheduler.get();
            ScheduledTask delivered = new ScheduledTask(background, mainThread, 0);
            RepositoryCallback firstCallback = new RepositoryCallback(target, 0);
            CallbackTask withFirstCallback = new CallbackTask(delivered, firstCallback, 1);
            RepositoryCallback secondCallback = new RepositoryCallback(target, 1);
            target.searchHandle = new CallbackTask(withFirstCallback, secondCallback, 0).start();
        }

        // Returning false lets the SearchView carry on with its default submit handling.
        return false;
    }
}

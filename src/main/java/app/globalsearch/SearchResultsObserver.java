/*
 * Observes two kinds of LiveData values for a SearchFragment. Kind 0 gets a result list, fills the
 * adapter and sets up the empty-state text. It then writes FALSE into the view model's
 * searchResults flag. The other kind gets that Boolean and switches the loading UI: true arms a
 * delayed runnable and hides the list; false disarms it and shows results.
 */
package app.globalsearch;

import android.app.Dialog;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.u2c1u5d9u2c0;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DeviceUtils;

import com.apex.io.R;
import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsObserver implements Observer {
    public final int kind;
    public final SearchFragment target;

    public SearchResultsObserver(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.target = searchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                SearchFragment searchFragment = this.target;
                // A null list stands for an overflow case: the adapter is cleared and the "too
                // much results" text is shown instead of "nothing found".
                if (list != null) {
                    CancellationSignal cancellationSignal = searchFragment.cancellationSignal;
                    // Results are shown only while the search's cancellation signal exists and has
                    // not been cancelled; otherwise the adapter is emptied so results from a stale
                    // search are dropped.
                    if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                        searchFragment.adapter.setChannels(list);
                        ((TextView) searchFragment.binding.emptyText).setText(searchFragment.getString(R.string.app_nothing_found));
                        // For an empty result, focus returns to the search view and the keyboard
                        // is hidden, so the empty message is visible.
                        if (list.isEmpty()) {
                            ((LinearLayout) searchFragment.binding.emptyLayout).setVisibility(View.VISIBLE);
                            ((SearchViewModified) searchFragment.binding.searchView).requestFocus();
                            Dialog dialog = searchFragment.dialog;
                            if (dialog != null) {
                                DeviceUtils.hideKeyboard(dialog.getWindow(), (SearchViewModified) searchFragment.binding.searchView);
                            }
                        } else {
                            ((LinearLayout) searchFragment.binding.emptyLayout).setVisibility(View.GONE);
                        }
                    } else {
                        searchFragment.adapter.setChannels(new ArrayList<>());
                    }
                } else {
                    searchFragment.adapter.setChannels(new ArrayList<>());
                    ((TextView) searchFragment.binding.emptyText).setText(searchFragment.getString(R.string.global_search_too_much_results));
                    ((LinearLayout) searchFragment.binding.emptyLayout).setVisibility(View.VISIBLE);
                    ((SearchViewModified) searchFragment.binding.searchView).requestFocus();
                    Dialog dialog = searchFragment.dialog;
                    if (dialog != null) {
                        DeviceUtils.hideKeyboard(dialog.getWindow(), (SearchViewModified) searchFragment.binding.searchView);
                    }
                }
                // Runs on every path through kind 0, including null and cancelled ones, so the
                // loading state always ends once a list arrives.
                MutableLiveData liveData = searchFragment.viewModel.searchResults;
                if (liveData != null) {
                    liveData.setValue(Boolean.FALSE);
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                SearchFragment searchFragment2 = this.target;
                u2c1u5d9u2c0 dismissRunnable = searchFragment2.dismissRunnable;
                Handler handler = searchFragment2.handler;
                // A null Boolean is ignored and leaves the UI unchanged.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // The runnable stored in dismissRunnable fires only if FALSE does not
                        // arrive within 500 ms, because the false branch removes it from the same
                        // handler.
                        handler.postDelayed(dismissRunnable, 500L);
                        ((RecyclerView) searchFragment2.binding.resultsList).setVisibility(View.GONE);
                        ((LinearLayout) searchFragment2.binding.emptyLayout).setVisibility(View.GONE);
                        return;
                    }
                    handler.removeCallbacks(dismissRunnable);
                    ((LinearLayout) searchFragment2.binding.loadingLayout).setVisibility(View.GONE);
                    // The list becomes visible only when the adapter holds items; otherwise the
                    // empty layout set by kind 0 stays as the visible state.
                    if (!searchFragment2.adapter.getItems().isEmpty()) {
                        ((RecyclerView) searchFragment2.binding.resultsList).setVisibility(View.VISIBLE);
                        ((RecyclerView) searchFragment2.binding.resultsList).scrollToPosition(0);
                    }
                    CancellationSignal signal = searchFragment2.cancellationSignal;
                    // A search cancelled while loading is finished off through cancelSearch once
                    // loading ends.
                    if (signal != null && signal.isCanceled()) {
                        searchFragment2.cancelSearch();
                    }
                }
                return;
        }
    }
}

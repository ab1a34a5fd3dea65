/*
 * Observes one of two LiveData values for EpgFragment, chosen by mode. Mode 0 receives the source
 * list, and any other mode receives a Boolean loading flag. For a list, it toggles the empty text,
 * shows the RecyclerView and copies the items into the adapter unless edit mode is on. After each
 * list emission it sets the view model's liveData flag to false. A true flag shows the progress
 * bar and hides both the empty text and the list.
 */
package app.epg;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.fenvivan.fenvivan.epg.EpgFragment;
import com.fenvivan.fenvivan.utils.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class EpgObserver implements Observer {
    public final int mode;
    public final EpgFragment fragment;

    public EpgObserver(EpgFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any mode other than 0 falls to default, where the value is cast to Boolean.
        switch (this.mode) {
            case 0:
                List programList = (List) obj;
                if (programList != null && fragment.getContext() != null && fragment.binding != null) {
                    ((TextView) fragment.binding.emptyText).setVisibility(programList.isEmpty() ? View.VISIBLE : View.GONE);
                    ((CustomRecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                    // A null adapter simply skips the copy, while the empty-text and list
                    // visibility above is still applied.
                    EpgAdapter adapter = fragment.epgAdapter;
                    // The adapter gets its own copy of the list. When editMode is set, the
                    // current items are kept.
                    if (adapter != null && !fragment.editMode) {
                        (adapter.items = new ArrayList<>()).addAll(programList);
                        adapter.notifyDataSetChanged();
                    }
                }
                // This is set even when the list is null or the binding is gone, so every list
                // emission ends the loading state.
                fragment.epgViewModel.liveData.setValue(Boolean.FALSE);
                break;
            default:
                Boolean status = (Boolean) obj;
                // False only hides the progress bar, leaving the empty text and list as mode 0
                // last set them.
                if (status != null && fragment.binding != null) {
                    ((ProgressBar) fragment.binding.progressBar).setVisibility(status ? View.VISIBLE : View.GONE);
                    if (status) {
                        ((TextView) fragment.binding.emptyText).setVisibility(View.GONE);
                        ((CustomRecyclerView) fragment.binding.recyclerView).setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}

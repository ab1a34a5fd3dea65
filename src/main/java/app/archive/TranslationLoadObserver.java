/*
 * LiveData observer for an ArchiveFragment. Kind 0 takes the loaded programs, adds them, sets the
 * view model's loading flag to false and clears hasLoaded. The other kind reacts to that flag:
 * true posts hideLoadingTask on the fragment's handler to run after 500 ms, false hides loading at
 * once, and null is ignored.
 */
package app.archive;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class TranslationLoadObserver implements Observer {

    public final int kind;
    public final ArchiveFragment owner;

    public TranslationLoadObserver(ArchiveFragment loader, int kind) {
        this.kind = kind;
        this.owner = loader;
    }

    @Override
    public void onChanged(Object value) {
        // Kind 0 receives the loaded programs, any other kind receives the loading flag
        switch (this.kind) {
            case 0:
                final List programs = (List) value;
                ArchiveFragment.LOGGER.getClass();
                final ArchiveFragment fragment0 = this.owner;
                fragment0.addPrograms(programs);
                final MutableLiveData bufferLive = fragment0.viewModel.liveData;
                // The view model's flag may be unset, in which case this step is skipped.
                if (bufferLive != null) {
                    bufferLive.setValue(Boolean.FALSE);
                }
                fragment0.hasLoaded = false;
                break;
            default:
                final Boolean dataValue = (Boolean) value;
                ArchiveFragment.LOGGER.getClass();
                if (dataValue != null) {
                    final ArchiveFragment fragment = this.owner;
                    if (dataValue) {
                        fragment.handler.postDelayed(fragment.hideLoadingTask, 500L);
                    } else {
                        fragment.hideLoading();
                    }
                    break;
                } else {
                    break;
                }
        }
    }
}

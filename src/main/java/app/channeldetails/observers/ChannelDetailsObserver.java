/*
 * Reacts to LiveData changes for the channel side panel, choosing behaviour by the kind given at
 * construction. Kind 0 receives a program list, adds it, may start the archive load, then sets the
 * view model's loading LiveData to false. Any other kind receives a Boolean loading state and
 * updates the loading views.
 */
package app.channeldetails.observers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.archive.ArchiveFragment;

import java.util.List;

public final class ChannelDetailsObserver implements Observer {
    public final int kind;
    public final ChannelSidePanel owner;

    public ChannelDetailsObserver(ChannelSidePanel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {


        int id = kind;
        ChannelSidePanel owner= this.owner;


        switch (id) {
            case 0:
                List programs = (List) value;
                owner.addPrograms(programs);

                ArchiveFragment archiveHolder = owner.activity.castDeviceHolder;
                // Same archive condition as the Rx consumer: a holder must exist, be unloaded, and
                // catchup must be off.
                if ((archiveHolder != null) && !archiveHolder.hasLoaded) {
                    if (!owner.activity.catchupEnabled) {
                        archiveHolder.loadArchiveData();
                    }
                }

                // LiveData.setValue must run on the main thread, so this observer has to be
                // delivered there.
                MutableLiveData loadingLiveData = owner.viewModel.loadingLiveData;
                if (loadingLiveData != null) {
                    loadingLiveData.setValue(Boolean.FALSE);
                }

                owner.loading = false;
                break;


            default:
                Boolean isLoading = (Boolean) value;

                // A null state is ignored, leaving the views and handler untouched.
                if(isLoading == null) return;

                if(isLoading) {
                    // When loading, hideLoadingTask runs 500 ms later while the empty text and
                    // progress container are hidden at once; false hides loading immediately.
                    owner.handler.postDelayed(owner.hideLoadingTask, 500);
                    ((TextView)owner.binding.emptyText).setVisibility(View.GONE);
                    ((FrameLayout)owner.binding.progressContainer).setVisibility(View.GONE);
                }
                else {
                    owner.hideLoading();
                }
                break;
        }

    }
}

/*
 * RxJava consumer that pushes a result into its EpisodeRepository, which is a MutableLiveData.
 * Mode 0 delivers the emitted episode list. Any other mode treats the item as a Throwable, logs it
 * as a warning and publishes null, so observers see a failed load.
 */
package app.channel.sheet;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.logging.Level;

public final class ResultConsumer implements Consumer {
    public final int mode;
    public final EpisodeRepository target;

    public ResultConsumer(EpisodeRepository episodeRepository, int i) {
        this.mode = i;
        this.target = episodeRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                this.target.setValue((List) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                MutableLiveData liveData = this.target;
                EpisodeRepository.LOG.log(Level.WARNING, th.getMessage(), th);
                liveData.setValue(null);
                return;
        }
    }
}

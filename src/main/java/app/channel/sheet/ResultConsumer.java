package app.channel.sheet;

import androidx.lifecycle.u2beu2e1u2c0;

import app.functions.Consumer;

import java.util.List;
import java.util.logging.Level;

/**
 * Mode 0 forwards a list to the target; any other mode logs the throwable at WARNING and passes
 * null in place of a list.
 */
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
                this.target.ˏʽˀ((List) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                u2beu2e1u2c0 liveData = this.target;
                EpisodeRepository.LOG.log(Level.WARNING, th.getMessage(), th);
                liveData.ˏʽˀ(null);
                return;
        }
    }
}

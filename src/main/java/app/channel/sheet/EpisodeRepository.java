package app.channel.sheet;

import androidx.lifecycle.u2beu2e1u2c0;

import java.util.logging.Logger;

import app.job.Job;

public final class EpisodeRepository extends u2beu2e1u2c0 {

    public static final Logger LOG = Logger.getLogger(EpisodeRepository.class.getName());
    /**
     * The last started load; EpisodeViewModel cancels it before starting another.
     */
    public Job pendingJob;

}

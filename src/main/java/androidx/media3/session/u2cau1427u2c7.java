package androidx.media3.session;

import com.fenvivan.fenvivan.m3u.SeriesEpisode;

import app.channel.sheet.ChannelActionsFragment;
import app.playback.WatchHistory;
import io.reactivex.rxjava3.functions.Action;

/**
 * R8-merged callable: kind picks the role. Kind 4 marks every episode of a ChannelActionsFragment's
 * season as watched (flag true) or unwatched (flag false).
 */
public final class u2cau1427u2c7 implements Action {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public u2cau1427u2c7(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                ChannelActionsFragment fragment = (ChannelActionsFragment) target;
                for (Object item : fragment.watchedIds) {
                    SeriesEpisode episode = (SeriesEpisode) item;
                    WatchHistory.setSeriesWatched(episode.getId(), episode.getSeason(), episode.getEpisodeNumber(), flag);
                }
                break;
            }
            default:
                break;
        }
    }
}

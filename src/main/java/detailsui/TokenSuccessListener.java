package detailsui;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.logging.Level;

/**
 * Merged listener; kind selects the role. Kind 8: the player screen's device token arrived. The
 * screen keeps no use for it, so it is only logged.
 */
public final class TokenSuccessListener implements OnSuccessListener<Object> {
    public final ChannelDetailsActivity activity;
    public final int kind;

    public TokenSuccessListener(ChannelDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object token) {
        ChannelDetailsActivity.logger.log(Level.FINE, "device token received");
    }
}

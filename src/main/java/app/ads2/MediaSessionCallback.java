package app.ads2;

import com.google.android.gms.internal.ads.u2c7u2bcu2be;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import engine.PlayerImpl;
import app.util.PlayerManager;
import player.CommandSet;
import player.StreamPlayer;

/**
 * Routes media session play and pause to the shared player and records the choice in the
 * activity's playWhenReady.
 */
public final class MediaSessionCallback extends androidx.appcompat.app.u1427u2be {
    public final ChannelDetailsActivity activity;

    public MediaSessionCallback(ChannelDetailsActivity channelDetailsActivity, PlayerImpl playerImpl) {
        super(playerImpl);
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void pause() {
        PlayerImpl player = PlayerManager.player;
        if (player != null) {
            // With no player, the activity flag is left unchanged too.
            this.activity.playWhenReady = false;
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void play() {
        PlayerImpl player = PlayerManager.player;
        if (player != null) {
            this.activity.playWhenReady = true;
            player.setPlayWhenReady(true);
        }
    }

    // Commands 9 and 7 are removed from what the wrapped player offers.
    @Override
    public final CommandSet ʳʾʲ() {
        CommandSet commands = ((StreamPlayer) this.ᵔיʾ).ʳʾʲ();
        u2c7u2bcu2be builder = new u2c7u2bcu2be(1);
        builder.ʲʴʾ(commands.flags);
        builder.ᵔʻˏ(9);
        builder.ᵔʻˏ(7);
        return new CommandSet(builder.ʾˁʴ());
    }

    @Override
    public final void ˈˑˋ() {
    }

    @Override
    public final boolean ˎʼˑ(int i) {
        // Queries for 9 and 7 answer false, matching the set built above. All other commands go to
        // the wrapped player.
        return (i == 9 || i == 7) ? false : ((StreamPlayer) this.ᵔיʾ).ˎʼˑ(i);
    }

    @Override
    public final void ᐧˇᵔ() {
    }
}

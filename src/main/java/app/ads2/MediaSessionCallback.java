/*
 * Wraps an ExoPlayer so that play and pause from a controller also record playWhenReady on the
 * channel activity, while skipping to the next or previous item is turned off. Play and pause act
 * on the global PlayerManager.player rather than getWrappedPlayer().
 */
package app.ads2;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import app.util.PlayerManager;

public final class MediaSessionCallback extends ForwardingPlayer {
    public final ChannelDetailsActivity activity;

    public MediaSessionCallback(ChannelDetailsActivity channelDetailsActivity, ExoPlayer playerImpl) {
        super(playerImpl);
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void pause() {
        // When the shared player is null nothing happens, not even the activity flag change.
        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            this.activity.playWhenReady = false;
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void play() {
        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            this.activity.playWhenReady = true;
            player.setPlayWhenReady(true);
        }
    }

    // Commands 9 and 7 are removed from what the wrapped player offers.
    @Override
    public final Player.Commands getAvailableCommands() {
        Player.Commands commands = getWrappedPlayer().getAvailableCommands();
        Player.Commands.Builder builder = new Player.Commands.Builder();
        builder.addAll(commands);
        // Command 9 is COMMAND_SEEK_TO_NEXT and 7 is COMMAND_SEEK_TO_PREVIOUS.
        builder.remove(9);
        builder.remove(7);
        return builder.build();
    }

    @Override
    public final void seekToNext() {
    }

    @Override
    public final boolean isCommandAvailable(int i) {
        // Answers the same way as getAvailableCommands, so callers checking one command see the
        // same result as the full set.
        return (i == 9 || i == 7) ? false : getWrappedPlayer().isCommandAvailable(i);
    }

    @Override
    public final void seekToPrevious() {
    }
}

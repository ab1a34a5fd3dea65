package audio;

import android.media.AudioManager;

import androidx.media3.exoplayer.ExoPlayer;

import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import app.util.PlayerManager;

/**
 * Merged callback; kind selects the role. Kind 1: the player screen's audio focus listener. A
 * lost focus pauses the shared player, a short loss that allows ducking lowers its volume, and
 * regained focus restores the volume and the play state the user chose.
 */
public final class MultiCallback implements AudioManager.OnAudioFocusChangeListener {
    public final Object target;
    public final int kind;

    public MultiCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        ChannelDetailsActivity activity = (ChannelDetailsActivity) target;
        ExoPlayer player = PlayerManager.player;
        if (player == null) return;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                player.setPlayWhenReady(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                player.setVolume(0.2f);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                player.setVolume(1.0f);
                player.setPlayWhenReady(activity.playWhenReady);
                break;
            default:
                break;
        }
    }
}

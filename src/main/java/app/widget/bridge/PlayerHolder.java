package app.widget.bridge;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import com.fenvivan.fenvivan.PlayerService;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import app.util.StreamUtils;

/**
 * Merged holder; kind selects the role. Kind 17: what the background-play notification shows -
 * the current channel's name and programme, the channel logo once loaded, and a tap that opens the
 * player screen again.
 */
public final class PlayerHolder implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final Object player;
    public final int kind;

    public PlayerHolder(Object player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        Channel channel = StreamUtils.getCurrentChannel();
        return channel == null ? "" : channel.getName();
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        PlayerService service = (PlayerService) this.player;
        Intent intent = new Intent(service, ChannelDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        Channel channel = StreamUtils.getCurrentChannel();
        return channel == null ? null : channel.getBroadcastName();
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return ((PlayerService) this.player).notificationBitmap;
    }
}

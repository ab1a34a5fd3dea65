/*
 * Shows playback controls for the shared player in a notification that is built on the first start
 * command and kept until the service is destroyed. On Android O and later, onStartCommand first
 * creates a low-importance channel, then builds the notification manager with its adapter and
 * listener, chooses the buttons and attaches PlayerManager.player. Timeout and task removal both
 * call stopPlaybackService, and onDestroy detaches the player and clears the fields, so the next
 * start rebuilds everything.
 */
package com.fenvivan.fenvivan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;

import androidx.media3.ui.PlayerNotificationManager;

import com.apex.io.R;

import java.util.logging.Logger;

import app.util.PlayerManager;

import app.widget.bridge.PlayerHolder;

import widget.ChildState;

import app.ui2.RequestCodes;

/**
 * Service to manage player notification associated with the app.
 */
public class PlayerService extends Service {
    public static final Logger LOGGER = Logger.getLogger(PlayerService.class.getName());
    public PlayerNotificationManager playerNotificationManager;
    /**
     * This class only resets it to false, in stopPlaybackService and onDestroy.
     */
    public boolean isForeground = false;
    public Bitmap notificationBitmap;

    @Override
    public final IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The null check builds the manager once per service instance, so repeated start commands
        // reuse it.
        if (playerNotificationManager == null) {
            final String channelId = RequestCodes.PLAYLIST_NOTIFICATION_ID;
            final PlayerHolder notificationAdapter = new PlayerHolder(this, 17);
            final ChildState notificationListener = new ChildState(this, 16);

            // Notification channels exist only from API 26, so older versions skip this step.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        getString(R.string.notification_background_play_title), NotificationManager.IMPORTANCE_LOW);

                channel.setDescription(getString(R.string.notification_background_play_description));
                notificationManager.createNotificationChannel(channel);
            }

            // 1001 is the id this notification is posted and cancelled under.
            playerNotificationManager = new PlayerNotificationManager.Builder(
                    this,
                    1001,
                    channelId).setMediaDescriptionAdapter(notificationAdapter)
                    .setNotificationListener(notificationListener).build();

            // Each option is only changed (and the notification refreshed) when it differs.
            playerNotificationManager.setSmallIcon(R.drawable.ic_notification);
            playerNotificationManager.setUseChronometer(false);
            playerNotificationManager.setUsePlayPauseActions(true);
            playerNotificationManager.setUseNextAction(true);
            playerNotificationManager.setUseRewindAction(false);
            playerNotificationManager.setUsePreviousAction(false);
            playerNotificationManager.setUseStopAction(false);
            playerNotificationManager.setUseFastForwardAction(false);
            playerNotificationManager.setPlayer(PlayerManager.player);
        }

        // With START_STICKY the system may recreate the service after killing it, and the intent
        // is then null, which is harmless here because it is never read.
        return START_STICKY;
    }

    @Override
    public final void onTimeout(final int startId, final int foregroundServiceType) {
        super.onTimeout(startId, foregroundServiceType);
        stopPlaybackService();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (playerNotificationManager != null) {
            // Detaching the player before dropping the reference cancels the notification and
            // stops it following the player.
            playerNotificationManager.setPlayer(null);
            playerNotificationManager = null;
        }
        notificationBitmap = null;
        isForeground = false;
    }

    @Override
    public final void onTaskRemoved(final Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopPlaybackService();
    }

    public final void stopPlaybackService() {
        // STOP_FOREGROUND_REMOVE needs API 24, and on older versions passing true to the boolean
        // overload also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        isForeground = false;
        stopSelf();
    }
}

package com.fenvivan.fenvivan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;

import androidx.media3.ui.BillingListener;

import com.apex.io.R;

import java.util.logging.Logger;

import app.util.PlayerManager;

import compat.HideIndicatorRunnable;

import app.widget.bridge.PlayerHolder;

import widget.ChildState;

import app.ui2.RequestCodes;
import app.ui2.ApiCompat;

/**
 * Service to manage player notification associated with the app.
 */
public class PlayerService extends Service {
    public static final Logger LOGGER = Logger.getLogger(PlayerService.class.getName());
    public BillingListener playerNotificationManager;
    public boolean isForeground = false;
    public Bitmap notificationBitmap;

    @Override
    public final IBinder onBind(final Intent intent) {
        // Returning null rejects binding; the service runs only through start commands.
        return null;
    }

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Built once per service instance; later start commands reuse it, and onDestroy clears it
        // so a recreated service builds it again.
        if (playerNotificationManager == null) {
            // The channel and the notification manager share this id; from API 26, notifications
            // on an id with no created channel are not shown.
            final String channelId = RequestCodes.PLAYLIST_NOTIFICATION_ID;
            final PlayerHolder notificationAdapter = new PlayerHolder(this, 17);
            final ChildState notificationListener = new ChildState(this, 16);

            // Notification channels exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                HideIndicatorRunnable.prepareChannelBuilder();

                NotificationChannel channel = HideIndicatorRunnable.createChannel(
                        channelId,
                        getString(R.string.notification_background_play_title));

                channel.setDescription(getString(R.string.notification_background_play_description));
                notificationManager.createNotificationChannel(channel);
            }

            playerNotificationManager = new BillingListener(
                    this,
                    channelId,
                    notificationAdapter,
                    notificationListener);

            // Each option is only changed (and the notification refreshed) when it differs.
            if (playerNotificationManager.smallIconResourceId != R.drawable.ic_notification) {
                playerNotificationManager.smallIconResourceId = R.drawable.ic_notification;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useChronometer) {
                playerNotificationManager.useChronometer = false;
                playerNotificationManager.invalidate();
            }
            if (!playerNotificationManager.usePlayPauseActions) {
                playerNotificationManager.usePlayPauseActions = true;
                playerNotificationManager.invalidate();
            }
            if (!playerNotificationManager.useNextAction) {
                playerNotificationManager.useNextAction = true;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useRewindAction) {
                playerNotificationManager.useRewindAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.usePreviousAction) {
                playerNotificationManager.usePreviousAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useStopAction) {
                playerNotificationManager.useStopAction = false;
                playerNotificationManager.invalidate();
            }
            if (playerNotificationManager.useFastForwardAction) {
                playerNotificationManager.useFastForwardAction = false;
                playerNotificationManager.invalidate();
            }
            playerNotificationManager.setPlayer(PlayerManager.player);
        }

        // START_STICKY asks the system to recreate the service after killing it, possibly with a
        // null intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public final void onTimeout(final int startId, final int foregroundServiceType) {
        // Called when a time-limited foreground service type runs out; the service is expected to
        // stop promptly.
        super.onTimeout(startId, foregroundServiceType);
        stopPlaybackService();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (playerNotificationManager != null) {
            // PlayerManager.player is static and outlives this service, so it is detached before
            // the manager reference is dropped.
            playerNotificationManager.setPlayer(null);
            playerNotificationManager = null;
        }
        notificationBitmap = null;
        isForeground = false;
    }

    @Override
    public final void onTaskRemoved(final Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the task from recents also ends the foreground state and the service.
        stopPlaybackService();
    }

    public final void stopPlaybackService() {
        // API 24 and later go through ApiCompat; older releases use the boolean stopForeground,
        // which also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ApiCompat.stopForegroundService(this);
        } else {
            stopForeground(true);
        }
        isForeground = false;
        stopSelf();
    }
}

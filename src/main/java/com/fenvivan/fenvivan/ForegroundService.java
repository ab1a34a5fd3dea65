/*
 * Keeps the process in the foreground with a silent, ongoing, low-priority notification while an
 * EPG update runs or launch on boot is enabled, and each start intent's action decides what
 * happens. A START_ action builds the channel and notification and calls startForeground. It then
 * takes a ten-minute partial wake lock for an EPG update, or registers a boot receiver for launch
 * on boot. A STOP_ action undoes its own half and stops the service only when neither launch on
 * boot nor AppUtils.insertEpgSourceFlag still needs it. The wakeLock and autoBootReceiver fields
 * are shared by the start, stop, task-removed, timeout and destroy paths, which all clean up
 * through the same two calls.
 */
package com.fenvivan.fenvivan;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.apex.io.R;
import com.fenvivan.fenvivan.utils.AutoBootActivity;
import com.fenvivan.fenvivan.utils.AutoBootReceiver;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.ui2.BroadcastActions;
import app.ui2.RequestCodes;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;

/**
 * Service that shows a notification and keeps the app in foreground
 * while the EPG is updating or launch on boot is enabled.
 */
public class ForegroundService extends Service {
    public static final Logger logger = Logger.getLogger(ForegroundService.class.getName());
    /**
     * Built once, on the first START_LAUNCH_ON_BOOT, and reused by later registrations.
     */
    public IntentFilter intentFilter;
    public AutoBootReceiver autoBootReceiver;
    /**
     * Obtained in onCreate and null-checked before a wake lock is created.
     */
    public PowerManager powerManager;
    /**
     * Holds the lock from the latest START_EPG_UPDATE; released only through releaseWakeLock.
     */
    public PowerManager.WakeLock wakeLock;

    @Override
    public final IBinder onBind(Intent intent) {
        // Only started, never bound: returning null refuses binding.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        DeviceUtils.unregisterAutoBootReceiver(this, autoBootReceiver);
        releaseWakeLock();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, so nothing is rebuilt then and the service only
        // stays sticky.
        if (intent == null || intent.getAction() == null) {
            return START_STICKY;
        }
        if (intent.getAction().equals(BroadcastActions.START_EPG_UPDATE) ||
                intent.getAction().equals(BroadcastActions.START_LAUNCH_ON_BOOT)) {

            // Notification channels exist only from API 26; older devices rely on the builder's
            // priority instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Launch on boot gets its title alone, while an EPG update gets a title plus a
                // channel description.
                boolean launchOnStartup = AppSettings.isLaunchOnStartup(getApplicationContext());
                String description = "";
                String title;
                if (launchOnStartup) {
                    title = getString(R.string.notification_launch_on_boot_title);
                } else {
                    title = getString(R.string.notification_epg_update_title);
                    description = getString(R.string.notification_epg_update_description);
                }
                NotificationChannel notificationChannel = new NotificationChannel(
                        RequestCodes.EPG_NOTIFICATION_ID, title, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setShowBadge(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                if (!launchOnStartup) {
                    notificationChannel.setDescription(description);
                }
                NotificationManager notificationManager = (NotificationManager) getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            // The setting is read again because the notification text differs from the channel
            // text and is needed on every API level.
            boolean launchOnStartup = AppSettings.isLaunchOnStartup(getApplicationContext());
            String contentTitle;
            String contentText = "";
            if (launchOnStartup) {
                contentTitle = getString(R.string.notification_launch_on_boot_title);
            } else {
                contentTitle = getString(R.string.notification_epg_is_updating_title);
                contentText = getString(R.string.notification_epg_is_updating_description);
            }
            // Before AppSettings.settingsReady, tapping the notification opens AutoBootActivity;
            // afterwards it fires an intent with no target.
            Intent notificationIntent = AppSettings.settingsReady ? new Intent() : new Intent(this, AutoBootActivity.class);
            // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 with this intent;
            // FLAG_IMMUTABLE is required from API 31.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                    RequestCodes.EPG_NOTIFICATION_ID);
            builder.setContentIntent(contentIntent);
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setTicker(getString(R.string.app_name));
            builder.setContentTitle(contentTitle);
            builder.setOngoing(true);
            builder.setLocalOnly(true);
            builder.setShowWhen(false);
            builder.setSilent(true);
            // -1 is PRIORITY_LOW, which matches the channel's IMPORTANCE_LOW on devices without
            // channels.
            builder.setPriority(-1);
            Logger deviceLogger = DeviceUtils.logger;
            // Fire TV devices also get the banner as the large icon.
            if (getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
                builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_banner));
            }
            if (!launchOnStartup) {
                builder.setContentText(contentText);
            }
            Notification notification = builder.build();
            try {
                // startForeground is called only while the app process is at least STARTED. Any
                // exception is logged, and the wake lock and receiver below are set up even if the
                // service did not go foreground.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    if (Build.VERSION.SDK_INT >= 29) { //Build.VERSION_CODES.Q
                        // Notification id 1002 is shared by both branches; from API 29 the service
                        // also declares the data-sync foreground type.
                        startForeground(1002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        startForeground(1002, notification);
                    }
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
            if (intent.getAction().equals(BroadcastActions.START_EPG_UPDATE) && powerManager != null) {
                // Not reference-counted, so a single release frees the lock however many times it
                // was acquired.
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MediaApp:foreground");
                wakeLock.setReferenceCounted(false);
                // 10 * 60 * 1000 = 600,000 ms, so the lock expires after ten minutes even if
                // STOP_EPG_UPDATE never arrives.
                wakeLock.acquire(10 * 60 * 1000L);
            }
            if (intent.getAction().equals(BroadcastActions.START_LAUNCH_ON_BOOT)) {
                if (autoBootReceiver == null) {
                    autoBootReceiver = new AutoBootReceiver();
                }
                if (intentFilter == null) {
                    intentFilter = new IntentFilter();
                    intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED);
                    intentFilter.addAction("android.intent.action.QUICKBOOT_POWERON");
                    intentFilter.addAction(Intent.ACTION_REBOOT);
                    intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                    intentFilter.addAction("android.media.action.HDMI_AUDIO_PLUG");
                    intentFilter.setPriority(1000);
                }
                // Runs before each registration because the same receiver instance is reused
                // across repeated START_LAUNCH_ON_BOOT actions.
                DeviceUtils.unregisterAutoBootReceiver(this, autoBootReceiver);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED.
                    this.registerReceiver(autoBootReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
                } else {
                    this.registerReceiver(autoBootReceiver, intentFilter);
                }
            }
        } else if (intent.getAction().equals(BroadcastActions.STOP_EPG_UPDATE) ||
                intent.getAction().equals(BroadcastActions.STOP_LAUNCH_ON_BOOT)) {
            if (intent.getAction().equals(BroadcastActions.STOP_EPG_UPDATE)) {
                releaseWakeLock();
            }
            if (intent.getAction().equals(BroadcastActions.STOP_LAUNCH_ON_BOOT)) {
                DeviceUtils.unregisterAutoBootReceiver(this, autoBootReceiver);
            }
            // The service stays in the foreground after a stop while launch on boot is on or
            // insertEpgSourceFlag is set. For example, STOP_EPG_UPDATE with launch on boot enabled
            // only releases the wake lock.
            if (!AppSettings.isLaunchOnStartup(getApplicationContext()) && !AppUtils.insertEpgSourceFlag) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(STOP_FOREGROUND_REMOVE);
                } else {
                    stopForeground(true);
                }
                stopSelf();
                return START_STICKY;
            }
        }
        return START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // When the task is swiped away with launch on boot off, everything is torn down; otherwise
        // only the wake lock goes, so the receiver and foreground state survive.
        if (!AppSettings.isLaunchOnStartup(getApplicationContext())) {
            DeviceUtils.unregisterAutoBootReceiver(this, autoBootReceiver);
            releaseWakeLock();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE);
            } else {
                stopForeground(true);
            }
            stopSelf();
        } else {
            releaseWakeLock();
        }
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        // The system calls this when the foreground service's time limit runs out, so everything
        // is released and the service stops regardless of settings.
        super.onTimeout(startId, fgsType);
        DeviceUtils.unregisterAutoBootReceiver(this, autoBootReceiver);
        releaseWakeLock();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }

    public final void releaseWakeLock(){
        // The isHeld check covers a null lock before any EPG start and a lock already released or
        // expired by its ten-minute timeout.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}

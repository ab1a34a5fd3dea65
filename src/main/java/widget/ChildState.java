package widget;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.media3.ui.PlayerNotificationManager;

import com.fenvivan.fenvivan.PlayerService;

/**
 * Merged listener; kind selects the role. Kind 16: the background-play notification keeps
 * PlayerService in the foreground while it is ongoing (playing) and ends the service when the user
 * dismisses it.
 */
public final class ChildState implements PlayerNotificationManager.NotificationListener {
    public final Object target;
    public final int kind;

    public ChildState(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        PlayerService service = (PlayerService) target;
        if (ongoing && !service.isForeground) {
            if (Build.VERSION.SDK_INT >= 29) {
                service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                service.startForeground(notificationId, notification);
            }
            service.isForeground = true;
        } else if (!ongoing && service.isForeground) {
            service.stopForeground(false);
            service.isForeground = false;
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        ((PlayerService) target).stopPlaybackService();
    }
}

package androidx.media3.session;

/**
 * R8-merged lambda class; the kind picks the role. Kind 0 is media3's default notification id
 * provider (every session's notification gets DefaultMediaNotificationProvider's id 1001), set by
 * the notification-provider builder role of u2e1u2b9u2bd. The other kinds (7, 10, 11, 14, 15, 20) are
 * u2cau2cfu2be's controller-callback factories, handed to the stand-in session dispatcher u2b9u2bfu2be,
 * which does not run them.
 */
public final class u2c1u2cbu2bc implements DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int kind;

    public u2c1u2cbu2bc(int kind) {
        this.kind = kind;
    }

    @Override
    public int getNotificationId(MediaSession mediaSession) {
        switch (kind) {
            case 0:
                return DefaultMediaNotificationProvider.DEFAULT_NOTIFICATION_ID;
            default:
                throw new IllegalStateException("u2c1u2cbu2bc kind " + kind + " is no notification id provider");
        }
    }
}

// Stand-in for a media session constant class whose initialisation R8 folded into
// app.compat.accessibility.AccessibilityActionCompat's static block (the queue-item "unset" id).
package app.session;

public final class ChannelActionListener {
    public static final int QUEUE_ITEM_ID_NOT_SET = -1;
}

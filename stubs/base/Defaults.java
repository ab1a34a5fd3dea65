// Stand-in for a renamed media3 notification-provider default read (and unused) by the notification
// role of androidx.media3.session.u2e1u2b9u2bd.
package base;

public final class Defaults {
}

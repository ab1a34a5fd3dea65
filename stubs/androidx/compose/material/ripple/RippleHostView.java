// Stand-in for a library internal that the merged app.sync.tasks.DispatchRunnable uses (Compose's ripple host view; Compose is not in the build).
package androidx.compose.material.ripple;

public class RippleHostView {
    public static void ʳˋˑ(RippleHostView view) {
    }
}

// Stand-in for the renamed error-reporting helpers called by
// app.support.text.CoreHelpers.nullPointerWithCauses (they record the throwable; nothing to record here).
package fragments;

public final class BaseFragment {
    private BaseFragment() {}

    public static void reportError(Throwable error) {
    }

    public static void reportCause(Throwable cause) {
    }
}

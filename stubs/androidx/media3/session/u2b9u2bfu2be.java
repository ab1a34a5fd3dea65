// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the session's player dispatcher: its session reference, surface holder and program overlay).
package androidx.media3.session;

import java.lang.ref.WeakReference;

public class u2b9u2bfu2be {
    public WeakReference<Object> ᐧʻˁ = new WeakReference<>(null);
    public Object יˉˁ;
    public overlay.ProgramOverlay ᵔיʾ = new overlay.ProgramOverlay();

    /** Reports a failed command to the controller. */
    public static void ʽˀי(Object listener, Object controller, int sequence, Object result) {
    }
}

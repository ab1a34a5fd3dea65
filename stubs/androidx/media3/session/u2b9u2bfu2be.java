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

    /** Wraps a controller-callback factory as a session task. */
    public static androidx.core.view.insets.u2c7u2cau2b3 ˇˌˑ(u2c1u2cbu2bc factory) {
        return new androidx.core.view.insets.u2c7u2cau2b3(factory, -1);
    }

    /** Queues a session task that needs the given player command. */
    public void ʾʼי(u2bcu2b9u2c7 controller, int sequence, int command, androidx.core.view.insets.u2c7u2cau2b3 task) {
    }

    /** Sends the controller its current player info. */
    public void ʹיˈ(u2bcu2b9u2c7 controller, int sequence) {
    }
}

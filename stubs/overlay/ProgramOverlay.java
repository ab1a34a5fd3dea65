// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the session's connected-controllers manager).
package overlay;

public class ProgramOverlay {
    public boolean canDispatch(Object controller) {
        return false;
    }

    public boolean matchesFilter(Object controller, Object command) {
        return false;
    }

    public boolean matchesIndex(Object controller, int commandCode) {
        return false;
    }
}

// Stand-in for an overlay view binding of the fragment above: its root.
package overlay;

public class OverlayBinding {
    public Object primary;
}

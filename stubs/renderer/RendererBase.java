// Stand-in for media3's BaseRenderer internals as copied (its lock and capabilities listener are private in the served library).
package renderer;

public class RendererBase {
    public final Object lock = new Object();
    public CapabilitiesListener capabilitiesListener;

    public interface CapabilitiesListener {
        void onCapabilitiesChanged();
    }
}

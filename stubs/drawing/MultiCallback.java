// Stand-in for Compose's CanvasDrawScope (Compose is not in the build): holds its draw parameters.
package drawing;

public class MultiCallback {
    public final DispatchHolder dispatchHolder = new DispatchHolder();
}

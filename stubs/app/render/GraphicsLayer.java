// Stand-in for Compose's GraphicsLayer (Compose is not in the build): the layer a recording draws into.
package app.render;

public class GraphicsLayer {
}

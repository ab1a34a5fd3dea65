// Stand-in for Compose's CanvasDrawScope.DrawParams (Compose is not in the build).
package drawing;

public class DispatchHolder {
    public unit.Density density;
    public unit.LayoutDirection layoutDirection;
    public Object primary;
    public long size;
    public graphics.AndroidCanvas canvas;

    public void setHandler(unit.Density density) { this.density = density; }
    public void setCallback(unit.LayoutDirection layoutDirection) { this.layoutDirection = layoutDirection; }
    public void setTimeout(long size) { this.size = size; }
    public void setListener(graphics.AndroidCanvas canvas) { this.canvas = canvas; }
}

// Stand-in for an SDK's surface renderer handle (not served): kind holds the renderer's Handler, or null.
package app.render;

public class RenderHandle {
    public Object kind;
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's audio routing listener state, private in media3-exoplayer).
package listeners;

public class RoutingListener {
    public Object handler;
    public Object callback;
    public Object outputHolder;
}

// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (media3's audio sink holder, private in media3-exoplayer).
package output;

public class OutputHolder {
    public Object output;
}

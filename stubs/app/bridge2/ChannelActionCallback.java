// Stand-in for the Play services App Set ID store (not served by any registry): one shared instance with its executors.
package app.bridge2;

public class ChannelActionCallback {
    public static ChannelActionCallback instance;
    public Object primary;
    public Object secondary;
    public android.content.Context context;
}

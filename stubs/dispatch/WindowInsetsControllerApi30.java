// Stand-in for a Google Mobile Ads SDK internal holding a load callback, which no registry serves: ads never load.
package dispatch;

public class WindowInsetsControllerApi30 {
    public RemoteCallback callback;
}

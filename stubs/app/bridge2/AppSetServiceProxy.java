// Stand-in for the App Set ID API's service proxy (Play services' App Set is not served).
package app.bridge2;

public class AppSetServiceProxy {
    public android.os.IBinder remote;
}

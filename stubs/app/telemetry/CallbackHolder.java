// Stand-in for Play services' telemetry logging client (not served by any registry): holds its service proxy.
package app.telemetry;

public class CallbackHolder {
    public Object proxy;

    public Object getProxy() {
        return proxy;
    }
}

// Stand-in for Play services' app set id info (play-services-appset is not served).
package app.identity;

public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

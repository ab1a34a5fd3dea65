// Stand-in for Firebase Remote Config internals (R8-merged into the app), which no registry serves: the app's defaults apply.
package u2c8u2bfu2b4;

/** The realtime config stream handler. */
public class u2cbu2b9u2bb {
    public Object ʿʲʴ;

    public String ʾˁʴ(Object namespace) {
        return null;
    }

    public void ʹˀᐧ(java.net.HttpURLConnection connection, String installationId, String installationToken) throws java.io.IOException { }
}

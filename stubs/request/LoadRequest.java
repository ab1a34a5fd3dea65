// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package request;

public class LoadRequest {
    public final RequestConfig config;

    public LoadRequest(RequestConfig config) {
        this.config = config;
    }
}

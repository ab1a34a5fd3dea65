// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package adrequest;

public class AdLoadRequest {
    public final RequestBuilder builder;

    public AdLoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}

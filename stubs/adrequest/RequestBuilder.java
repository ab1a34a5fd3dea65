// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package adrequest;

/** An ad request's builder (the content type given at construction). */
public class RequestBuilder {
    public final int contentType;

    public RequestBuilder(int contentType) {
        this.contentType = contentType;
    }
}

// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package request;

/** An ad request's builder (the content type given at construction). */
public class RequestConfig {
    public final int contentType;

    public RequestConfig(int contentType) {
        this.contentType = contentType;
    }
}

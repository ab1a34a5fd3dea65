// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.adkit;

public class AdLoadRequest {
    public final AdLoadRequestBuilder builder;

    public AdLoadRequest(AdLoadRequestBuilder builder) {
        this.builder = builder;
    }
}

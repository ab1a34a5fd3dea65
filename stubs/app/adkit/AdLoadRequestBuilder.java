// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.adkit;

import android.os.Bundle;

/** An ad request's builder (the content type given at construction, and extras). */
public class AdLoadRequestBuilder {
    public final int contentType;
    public Bundle extras;

    public AdLoadRequestBuilder(int contentType) {
        this.contentType = contentType;
    }

    public AdLoadRequestBuilder addExtras(Bundle bundle) {
        this.extras = bundle;
        return this;
    }
}

// Stand-in for the Google Mobile Ads request copy (not served): ads never load.
package app.glue.ads;

public class AdRequestConfig {
    public Object request;
}

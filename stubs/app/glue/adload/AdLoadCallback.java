// Stand-in for the Google Mobile Ads rewarded-ad load callback copy (not served): ads never load.
package app.glue.adload;

public class AdLoadCallback {
}

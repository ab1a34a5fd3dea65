// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package app.adformat;

/** A loaded full-screen ad (none ever loads here). */
public class FullScreenAd {
}

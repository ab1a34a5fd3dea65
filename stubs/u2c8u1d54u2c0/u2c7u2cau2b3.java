// Stand-in for the Google Mobile Ads SDK's AdError (not served by any registry): ads never load.
package u2c8u1d54u2c0;

public class u2c7u2cau2b3 {
}

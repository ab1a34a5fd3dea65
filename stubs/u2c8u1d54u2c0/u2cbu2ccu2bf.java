// Stand-in for the Google Mobile Ads SDK's AdListener (not served by any registry): ads never load.
package u2c8u1d54u2c0;

/** ʾˁʴ: the ad failed to load; ˆיʾ: the ad loaded. */
public abstract class u2cbu2ccu2bf {
    public void ʾˁʴ(u2b4u2b3u2c1 error) {
    }

    public void ˆיʾ() {
    }
}

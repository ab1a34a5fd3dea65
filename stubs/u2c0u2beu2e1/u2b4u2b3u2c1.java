// Stand-in for an R8-merged media3 internal class that the merged androidx.media3.session.u2ccu2d1u1d54 uses (its private library state).
package u2c0u2beu2e1;

import java.util.UUID;

public class u2b4u2b3u2c1 {
    /** The PlayReady and ClearKey scheme ids. */
    public static final UUID ˊʾˌ = new UUID(-7348484286925749626L, -6083546864340672619L);
    public static final UUID ᵔʻˏ = new UUID(-2129748144642739255L, 8654423357094679310L);
}

// Stand-in for an R8-merged media3-session class (its role in androidx.media3.session.u2ccu2d1u1d54: the media
// items with start position a playback resumption returns).
package androidx.media3.session;

public class u2c7u2ccu2bf {
}

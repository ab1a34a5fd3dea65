// Stand-in for an R8-merged owner class (its role in androidx.media3.session.u2ccu2d1u1d54 kind 7: a cache owner).
package androidx.appcompat.widget;

public class u2cfu2c9u1427 {
}

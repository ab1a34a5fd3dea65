// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (the session a copied session callback is called for).
package androidx.media3.session;

public class u2ceu2c7u2b2 {
}

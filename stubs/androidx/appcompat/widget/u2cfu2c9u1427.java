// Stand-in for an R8-merged owner class (its roles: a cache owner in androidx.media3.session.u2ccu2d1u1d54 kind 7,
// and in app.dispatch.DispatchTask kind 8 a store (ᐧʻˁ) writing a string list under a key (ˡˏˎ)).
package androidx.appcompat.widget;

public class u2cfu2c9u1427 {
    public Object ᐧʻˁ;
    public Object ˡˏˎ;
    public u2cfu2c9u1427() { }

    /** The consent form's factory role (androidx.media3.session.u2bcu2c6u2b4 kind 19). */
    public u2cfu2c9u1427(Object application, Object consent, Object webView, Object background, Object formInfo, Object bridge, Object loader) { }
}

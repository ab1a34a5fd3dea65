// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session. (a session command).
package androidx.media3.session;

public class u2b2u2c6 {
}

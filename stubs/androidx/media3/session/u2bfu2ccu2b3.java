// Stand-in for an R8-merged media3-session internal used by the copied session classes in androidx.media3.session.
package androidx.media3.session;

public class u2bfu2ccu2b3 {
}

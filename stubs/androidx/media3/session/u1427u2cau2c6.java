// Stand-in for a renamed media3-session internal holding the notification provider's defaults (ˏˆˉ),
// read by the notification role of the merged androidx.media3.session.u2e1u2b9u2bd.
package androidx.media3.session;

public final class u1427u2cau2c6 {
    public static final base.Defaults ˏˆˉ = new base.Defaults();

    private u1427u2cau2c6() {}
}

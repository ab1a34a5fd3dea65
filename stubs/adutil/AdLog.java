// Stand-in for the renamed copy of Google Mobile Ads' log level read by norrelia.AccountInfo.
package adutil;

public final class AdLog {
    public static int level;

    private AdLog() {}
}

// Stand-in for an ExoPlayer-copy helper (its package's copy exists nowhere): its log tag.
package math;

public final class AspectMath {
    public static String tag = "ExoPlayerImpl";
}

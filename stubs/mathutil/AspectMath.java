// Adapter over media3's Util.ceilDivide (served) as the merged MultiTaskCallback calls it.
package mathutil;

public final class AspectMath {
    private AspectMath() {
    }

    public static int scaleDimension(int numerator, int denominator) {
        return androidx.media3.common.util.Util.ceilDivide(numerator, denominator);
    }
}

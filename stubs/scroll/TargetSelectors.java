// Stand-in for Compose's scroll-capture candidate ordering keys (Compose is not in the build): ScrollTarget carries no depth or size here, so the keys compare equal.
package scroll;

import function.ValueSelector;

public final class TargetSelectors {
    public static final ValueSelector PRIMARY_KEY = target -> 0;
    public static final ValueSelector SECONDARY_KEY = target -> 0;
}

package app.util.random;

import app.util.random.platform.PlatformRandomProvider;
import app.util.sdk.SdkVersion;

/**
 * Holds the provider chosen for the running SDK version.
 */
public abstract class RandomHolder {

    /**
     * Global provider instance.
     */
    public static final RandomProvider provider = SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 34 ? new PlatformRandomProvider() : new LegacyRandomProvider();

    /**
     * The static provider is chosen once on class load: platform provider when the SDK level is
     * unknown or 34 and up, legacy otherwise.
     */
    public RandomHolder() {
    }

    public RandomHolder(int i) {
    }

}

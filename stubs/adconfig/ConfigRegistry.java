// Stand-in for the renamed copy of Google Mobile Ads' flag registry read by norrelia.Payload; the ads
// SDK is not served, so every flag is unset.
package adconfig;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object getValue(Object flag) {
            return null;
        }
    }
}

// Stand-in for Firebase Remote Config's config cache (Firebase is not served): nothing is stored.
package configcache;

public class ConfigStore {
    public ConfigSnapshot current() {
        return null;
    }
}

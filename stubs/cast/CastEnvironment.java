// Stand-in for the Cast framework (not served by any registry): no cast session exists.
package cast;

public class CastEnvironment {
    private final Registry registry = new Registry();

    public Registry sessionRegistry() {
        return registry;
    }

    public Object options() {
        return null;
    }

    public static class Registry {
        public void addListener(CastSessionListener listener) { }

        public CastSessionHandle currentSession() {
            return null;
        }
    }
}

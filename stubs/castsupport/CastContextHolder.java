// Stand-in for the Cast framework (media3-cast and play-services-cast are not served by any registry): there is never a cast session.
package castsupport;

public class CastContextHolder {
    public CastContextHolder sessionManager() {
        return this;
    }

    public void removeSessionListener(Object listener) {
    }

    public void endCurrentSession(boolean stopCasting) {
    }
}

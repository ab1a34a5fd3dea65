// Stand-in for the Cast framework (not served by any registry): no cast session exists.
package cast;

public interface CastSessionListener {
    void onSessionStarted(CastSessionHandle session, String sessionId);
}

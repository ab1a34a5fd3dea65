// Stand-in for the Cast framework's session transport (renamed package transport), which no registry serves: no Cast session ever starts.
package transport;

public interface SessionTransport {
}

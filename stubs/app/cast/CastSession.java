// Stand-in for the Cast framework's CastSession (play-services-cast is not served by any registry): there is never a cast session.
package app.cast;

public class CastSession {
}

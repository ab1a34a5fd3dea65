// Stand-in for Firebase Auth's token refresher (Firebase is not served).
package app.auth;

import app.common.CastLogger;

public class TokenRefresher {
    public static final CastLogger LOGGER = new CastLogger();
}

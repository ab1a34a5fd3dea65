package androidx.transition;

import java.io.IOException;

import app.util.DeviceUtils;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * R8-merged class; kind selects the role. Kind 15: the HTTP clients' authenticator, which answers
 * a 401 with the credentials written in the request URL (user:password@host) as Basic
 * authorization, once.
 */
public final class u2b2u2ccu2b9 implements Authenticator {

    public final int kind;

    public u2b2u2ccu2b9(int kind) {
        this.kind = kind;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request request = response.request();
        // Already tried with credentials, or none to try: give up.
        if (request.header("Authorization") != null) return null;
        String user = request.url().encodedUsername();
        if (user.isEmpty()) return null;
        String header = DeviceUtils.buildAuthHeader(user + ":" + request.url().encodedPassword());
        return request.newBuilder().header("Authorization", header).build();
    }
}

// Stand-in for the Firebase Cloud Functions SDK's call options (not served).
package functions;

import java.util.concurrent.TimeUnit;

public class HttpConfig {
    public TimeUnit timeUnit = TimeUnit.SECONDS;
}

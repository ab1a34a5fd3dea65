// Stand-in for Firebase Crashlytics' crash report model (not served).
package report;

import java.nio.charset.Charset;

public class TextEncoding {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}

// Stand-in for androidx.core's ContentInfoCompat builder interface (package-private in the served library, so not reachable from the copy).
package viewsupport;

public interface ContentInfoBuilder {
    ContentInfoData build();
    void setUri(android.net.Uri uri);
    void setFlags(int flags);
    void setExtras(android.os.Bundle extras);
}

// Stand-in for androidx.core's ContentInfoCompat as the copy builds it (its constructor is package-private in the served library): the wrapped content.
package viewsupport;

public class ContentInfoData {
    public final platforminfo.ContentInfoWrapper compat;

    public ContentInfoData(platforminfo.ContentInfoWrapper compat) {
        this.compat = compat;
    }
}

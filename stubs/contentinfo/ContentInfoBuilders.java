// Stand-in for androidx.core's private API 31 ContentInfo builder helpers: plain calls on the platform builder.
package contentinfo;

import android.view.ContentInfo;

public final class ContentInfoBuilders {
    public static ContentInfo.Builder create(android.content.ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, android.net.Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, android.os.Bundle extras) {
        builder.setExtras(extras);
    }
}

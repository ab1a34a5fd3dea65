// Stand-in for androidx.core's ContentInfoCompat.Compat (private in the served library): the wrapped ContentInfo's parts.
package views;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
    ClipData getClipData();
    int getFlags();
    int getSource();
    ContentInfo getContentInfo();
}

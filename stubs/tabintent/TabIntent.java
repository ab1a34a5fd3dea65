// Stand-in for androidx.browser's CustomTabsIntent (androidx.browser is not in the build): a VIEW intent.
package tabintent;

import android.content.Intent;
import android.os.Bundle;

public class TabIntent {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public final Bundle options = null;
}

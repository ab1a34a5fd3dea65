// Stand-in for androidx.browser's CustomTabsIntent.Builder (androidx.browser is not in the build).
package tabs;

import tabintent.TabIntent;

public class TabIntentBuilder {
    public TabIntent build() {
        return new TabIntent();
    }
}

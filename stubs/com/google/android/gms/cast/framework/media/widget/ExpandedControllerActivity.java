// Stand-in for the Cast framework (not served by any registry): the expanded controller's views.
package com.google.android.gms.cast.framework.media.widget;

public class ExpandedControllerActivity {
    /** The loading indicator. */
    public android.view.View ˉˑˁ;
    /** The background image. */
    public android.widget.ImageView ˊᐧʼ;
}

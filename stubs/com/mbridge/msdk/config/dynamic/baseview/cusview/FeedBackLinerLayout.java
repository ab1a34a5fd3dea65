// Stand-in for the Mintegral SDK's feedback layout (Mintegral is not served): its option click does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public static void ʲʴʾ(FeedBackLinerLayout layout, RadioButton button, View view) {
    }
}

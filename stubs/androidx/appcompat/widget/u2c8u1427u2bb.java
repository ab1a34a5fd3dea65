// The copied appcompat ViewUtils.Api29Impl (package-private in the served library): fits system windows through the platform.
package androidx.appcompat.widget;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public final class u2c8u1427u2bb {
    private u2c8u1427u2bb() {
    }

    public static void ʳˋˑ(View view, Rect inoutInsets, Rect outLocalInsets) {
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(inoutInsets)).build();
        WindowInsets result = view.computeSystemWindowInsets(insets, outLocalInsets);
        inoutInsets.set(result.getSystemWindowInsetLeft(), result.getSystemWindowInsetTop(), result.getSystemWindowInsetRight(), result.getSystemWindowInsetBottom());
    }
}

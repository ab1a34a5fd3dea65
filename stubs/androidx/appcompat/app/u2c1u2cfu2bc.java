// Stand-in for the renamed copy of AppCompat's ToolbarActionBar as the merged app.holder.TaggedHolder's
// menu callback reads it: the window callback (ˊʾˌ) and the decor toolbar (ˆיʾ) whose toolbar (ʳˋˑ)
// tells whether its overflow menu shows (ʽʾˡ).
package androidx.appcompat.app;

import android.view.Window;

public class u2c1u2cfu2bc {
    public Window.Callback ˊʾˌ;
    public DecorToolbar ˆיʾ;

    /** The action bar's menu. */
    public android.view.Menu ˊˎᵔ() { return null; }

    public static class DecorToolbar {
        public OverflowToolbar ʳˋˑ;
    }

    public static class OverflowToolbar {
        public boolean ʽʾˡ() {
            return false;
        }
    }
}

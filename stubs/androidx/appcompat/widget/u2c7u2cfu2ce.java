// The copied appcompat code's names for MenuItemHoverListener (served): enter is ᵔʻˏ, exit is ˑˉˌ.
package androidx.appcompat.widget;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface u2c7u2cfu2ce extends MenuItemHoverListener {
    void ᵔʻˏ(MenuBuilder menu, MenuItem item);

    void ˑˉˌ(MenuBuilder menu, MenuItem item);

    @Override
    default void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        ᵔʻˏ(menu, item);
    }

    @Override
    default void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ˑˉˌ(menu, item);
    }
}

// The app's name for appcompat's MenuPresenter.Callback (served): a thin adapter onto the copy's method names.
package androidx.appcompat.view.menu;

public interface u2c7u2ccu1427 extends MenuPresenter.Callback {
    /** onOpenSubMenu. */
    boolean ˑˉˌ(MenuBuilder subMenu);

    /** onCloseMenu. */
    void ᵔʻˏ(MenuBuilder menu, boolean allMenusAreClosing);

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return ˑˉˌ(subMenu);
    }

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ᵔʻˏ(menu, allMenusAreClosing);
    }
}

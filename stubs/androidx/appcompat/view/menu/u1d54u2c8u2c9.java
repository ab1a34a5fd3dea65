// Stand-in for appcompat's CascadingMenuPopup hover runnable (package-private in the served library): closes the next
// menu, then opens the hovered item's submenu.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public final class u1d54u2c8u2c9 implements Runnable {
    private final Object popup;
    private final u2bdu2beu2ca next;
    private final MenuItem item;
    private final MenuBuilder menu;

    public u1d54u2c8u2c9(Object popup, u2bdu2beu2ca next, MenuItem item, MenuBuilder menu, int kind) {
        this.popup = popup;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    /** Kind 22: Firebase measurement's event logging, which is not in the build; the event is dropped. */
    public u1d54u2c8u2c9(Object owner, String eventName, String source, android.os.Bundle params, int kind) {
        this(owner, (u2bdu2beu2ca) null, null, null, kind);
    }

    @Override
    public void run() {
        if (next != null && next.ʲʴʾ != null) next.ʲʴʾ.close(false);
        if (item != null && item.isEnabled() && item.hasSubMenu()) menu.performItemAction(item, 4);
    }
}

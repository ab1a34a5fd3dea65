// Stand-in for appcompat's CascadingMenuPopup state (package-private in the served library): hover handler and showing menus.
package androidx.appcompat.view.menu;

public class u2c0u2c7u5d9 {
    /** Handler for submenu hover callbacks. */
    public final android.os.Handler ᐧʿˡ = new android.os.Handler(android.os.Looper.getMainLooper());
    /** The showing menus, as u2bdu2beu2ca entries. */
    public final java.util.List<Object> ᐧˏʳ = new java.util.ArrayList<>();
}

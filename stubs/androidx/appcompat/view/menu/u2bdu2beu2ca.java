// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private in the served library).
package androidx.appcompat.view.menu;

public class u2bdu2beu2ca {
    /** The menu shown. */
    public MenuBuilder ʲʴʾ;
}

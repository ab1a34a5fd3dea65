/*
 * Immutable row for the popup menu: its label, numeric action id, drawable resource, and whether
 * PopupItemAdapter draws it at reduced opacity.
 */
package app.popup;

import lombok.NonNull;

public final class PopupItem {

    public final int itemId;
    public final String title;
    public final int iconRes;
    public final boolean dimmed;

    public PopupItem(@NonNull String title, int itemId, int iconRes, boolean dimmed) {
        this.itemId = itemId;
        this.title = title;
        this.iconRes = iconRes;
        this.dimmed = dimmed;
    }
}

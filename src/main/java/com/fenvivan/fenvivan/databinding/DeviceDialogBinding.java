package com.fenvivan.fenvivan.databinding;

/**
 * View binding of layout/fragment_edit_name (root, cancel, name, reset, save, title). R8 merged
 * other six-slot holders into it, so the slots are plain objects.
 */
public final class DeviceDialogBinding {
    public final Object root;
    public final Object cancel;
    public final Object name;
    public final Object reset;
    public final Object save;
    public final Object title;
    /** The save button, as the keyboard's done action focuses it. */
    public final Object confirmButton;

    public DeviceDialogBinding(Object root, Object cancel, Object name, Object reset, Object save, Object title) {
        this.root = root;
        // The slots keep the names the fragment reads them by, which are crossed: the slot it
        // reads as cancel (and gives the name refill) holds the device_reset button, reset holds
        // device_cancel (which closes the dialog).
        this.cancel = reset;
        this.name = name;
        this.reset = cancel;
        this.save = save;
        this.confirmButton = save;
        this.title = title;
    }
}

package app.files.filter;

/** View binding of layout/popup_custom_dialog_one_button (CustomDialogFragment, dialog type 1). */
public final class OneButtonDialogBinding {
    public final Object root;
    public final Object checkBox;
    public final Object header;
    public final Object positiveButton;
    public final Object scrollView;
    public final Object separator;
    public final Object title;

    public OneButtonDialogBinding(Object root, Object checkBox, Object header, Object positiveButton,
                                  Object scrollView, Object separator, Object title) {
        this.root = root;
        this.checkBox = checkBox;
        this.header = header;
        this.positiveButton = positiveButton;
        this.scrollView = scrollView;
        this.separator = separator;
        this.title = title;
    }
}

// The copied appcompat code's name for Toolbar.OnMenuItemClickListener (served).
package androidx.appcompat.widget;

public interface u2ceu2cbu2bc extends Toolbar.OnMenuItemClickListener {
}

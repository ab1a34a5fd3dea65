package app.channeldetails.observers;

import android.view.View;
import android.widget.ListView;

/**
 * Focus listener of the live panel's list (kind 0) and empty text (kind 1): the list takes the focus
 * on its first programme when it has none selected; the empty text hands the focus to the reload
 * button.
 */
public final class PanelFocusListener implements View.OnFocusChangeListener {
    public final ChannelSidePanel panel;
    public final int kind;

    public PanelFocusListener(ChannelSidePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus || panel.binding == null) {
            return;
        }
        if (kind == 0) {
            ListView list = (ListView) v;
            if (list.getSelectedItemPosition() < 0 && list.getCount() > 0) {
                list.setSelection(0);
            }
        } else {
            panel.binding.reloadButton.requestFocus();
        }
    }
}

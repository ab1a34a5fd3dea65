package app.groups;

import android.view.KeyEvent;
import android.view.View;

import com.fenvivan.fenvivan.groups.Group;

import app.util.StreamUtils;

/**
 * D-pad in the manual-order editor: center or enter picks the row up or puts it down. While a row
 * is picked up, CustomRecyclerView moves it with the arrow keys.
 */
public final class GroupKeyListener implements View.OnKeyListener {
    public final Group group;
    public final GroupViewHolder holder;
    public final GroupViewHolder target;

    public GroupKeyListener(Group group, GroupViewHolder holder, GroupViewHolder target) {
        this.group = group;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN && !StreamUtils.isGroupHidden(group)) {
            if (target.itemView.isSelected()) {
                target.hideDragSelection();
            } else {
                target.showDragSelection();
            }
            return true;
        }
        return false;
    }
}

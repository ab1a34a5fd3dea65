package app.groups;

import android.view.View;

import com.fenvivan.fenvivan.groups.Group;

import app.util.StreamUtils;

/**
 * Long click on a row of the manual-order editor: the row is picked up for dragging. Hidden groups
 * stay where they are.
 */
public final class GroupLongClickListener implements View.OnLongClickListener {
    public final Group group;
    public final GroupViewHolder holder;
    public final GroupViewHolder target;

    public GroupLongClickListener(Group group, GroupViewHolder holder, GroupViewHolder target) {
        this.group = group;
        this.holder = holder;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        if (StreamUtils.isGroupHidden(group)) {
            return false;
        }
        holder.owner.listener.touchHelper.startDrag(target);
        return true;
    }
}

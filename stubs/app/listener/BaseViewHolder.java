// A RecyclerView.ViewHolder (served) as the copied callbacks use it: its package-private position and flags.
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerAccess;
import androidx.recyclerview.widget.RecyclerView;

public final class BaseViewHolder {
    public final RecyclerView.ViewHolder holder;
    public final View itemView;
    public int position;

    public BaseViewHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
        this.itemView = holder.itemView;
        this.position = RecyclerAccess.position(holder);
    }

    public boolean isRemoved() {
        return RecyclerAccess.isRemoved(holder);
    }

    public boolean shouldIgnore() {
        return RecyclerAccess.shouldIgnore(holder);
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        RecyclerAccess.offsetPosition(holder, offset, applyToPreLayout);
        position = RecyclerAccess.position(holder);
    }

    public void addFlags(int flags) {
        RecyclerAccess.addFlags(holder, flags);
    }
}

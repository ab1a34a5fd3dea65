/*
 * Callback that receives a key code, its KeyEvent and the RecyclerView holder, returning a
 * boolean.
 */
package app.channel.build;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface ChannelActionCallback {
    boolean handleKey(int i, KeyEvent keyEvent, RecyclerView.ViewHolder baseViewHolder);
}

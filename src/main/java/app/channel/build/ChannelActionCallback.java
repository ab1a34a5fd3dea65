package app.channel.build;

import android.view.KeyEvent;

import app.listener.BaseViewHolder;

/**
 * This interface has a single abstract method, so implementations can be written as lambdas.
 */
public interface ChannelActionCallback {
    boolean onKey(int i, KeyEvent keyEvent, BaseViewHolder baseViewHolder);
}

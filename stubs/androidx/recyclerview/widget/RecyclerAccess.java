// Package-private state of RecyclerView (served) that the copied adapter-helper callbacks in
// app.glue.bridge.ListenerBridge read and set: children, holders, cached views and the change flags.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;

import app.glue.buffer.ChildTracker;
import app.listener.BaseViewHolder;

public final class RecyclerAccess {
    public static final boolean DEBUG = false;

    private RecyclerAccess() {}

    public static ChildTracker children(RecyclerView view) {
        ChildHelper helper = view.mChildHelper;
        return new ChildTracker(helper.mHiddenViews, helper::getUnfilteredChildCount, helper::getUnfilteredChildAt);
    }

    public static BaseViewHolder holder(View child) {
        RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
        return holder == null ? null : new BaseViewHolder(holder);
    }

    public static ArrayList cached(RecyclerView view) {
        ArrayList list = new ArrayList();
        for (RecyclerView.ViewHolder holder : view.mRecycler.mCachedViews) list.add(holder == null ? null : new BaseViewHolder(holder));
        return list;
    }

    public static void recycleCachedViewAt(RecyclerView view, int index) {
        view.mRecycler.recycleCachedViewAt(index);
    }

    public static void structureChanged(RecyclerView view) {
        view.mState.mStructureChanged = true;
    }

    public static void itemsAddedOrRemoved(RecyclerView view) {
        view.mItemsAddedOrRemoved = true;
    }

    public static void itemsChanged(RecyclerView view) {
        view.mItemsChanged = true;
    }

    public static void insetsDirty(View child) {
        ((RecyclerView.LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
    }

    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }
}

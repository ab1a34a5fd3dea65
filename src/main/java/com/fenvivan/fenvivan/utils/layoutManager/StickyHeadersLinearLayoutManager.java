/*
 * Horizontal linear layout manager that carries a pending scroll position and offset through
 * saving and restoring instance state, wrapping them around the superclass state in SavedState.
 * Calls into the superclass for layout, scrolling, visible-item lookup, scroll metrics and focus
 * fallback are each bracketed by pauseTracking and resumeTracking. guardDepth is therefore one
 * lower while the superclass runs and returns to its value afterwards. SavedStateCreator rebuilds
 * the saved state from a parcel.
 */
package com.fenvivan.fenvivan.utils.layoutManager;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter> extends CenterLinearLayoutManager {

    /**
     * Orientation 0 is RecyclerView.HORIZONTAL, and no context is passed.
     */
    protected StickyHeadersLinearLayoutManager() { super(0); }

    // counter lowered before and raised after calls into the superclass
    public int guardDepth;
    /**
     * pendingOffset and pendingPosition hold the target that is saved with the instance state;
     * Integer.MIN_VALUE and RecyclerView.NO_POSITION mark an empty target, as
     * scrollToPositionWithOffset sets them.
     */
    public int pendingOffset;
    public int pendingPosition;

    @Override
    public final void scrollToPosition(int position) {
        // Integer.MIN_VALUE is the same value that pendingOffset uses for no offset.
        scrollToPositionWithOffset(position, Integer.MIN_VALUE);
        throw null;
    }

    @Override
    public final void scrollToPositionWithOffset(int position, int offset) {
        // Resetting the pending target means a later save stores no position.
        pendingPosition = RecyclerView.NO_POSITION;
        pendingOffset = Integer.MIN_VALUE;
        throw null;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only this class's SavedState is unwrapped, so the superclass receives the state it saved
        // itself; any other Parcelable is passed on unchanged and leaves the pending target as it
        // was.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            pendingPosition = savedState.position;
            pendingOffset = savedState.offset;
            state = savedState.superState;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Every pause must be matched by a resume, or guardDepth drifts: a depth of 0 goes to -1
     * during the superclass call and back to 0 afterwards.
     */
    public final void pauseTracking() {
        guardDepth--;
    }

    public final void resumeTracking() {
        guardDepth++;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The superclass state is nested inside so that onRestoreInstanceState can hand it back
        // unchanged; a pending position of 12 with an offset of 40 is written as superState, 12,
        // 40.
        SavedState savedState = new SavedState();
        savedState.superState = super.onSaveInstanceState();
        savedState.position = pendingPosition;
        savedState.offset = pendingOffset;
        return savedState;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        pauseTracking();
        super.onLayoutChildren(recycler, state);
        resumeTracking();
        if (!state.isPreLayout()) {
            throw null;
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        pauseTracking();
        PointF result = super.computeScrollVectorForPosition(targetPosition);
        resumeTracking();
        return result;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        pauseTracking();
        // The superclass returns the distance actually scrolled, which is less than dy at either
        // end of the content and 0 when nothing moved.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        resumeTracking();
        if (scrolled != 0) {
            throw null;
        }
        return scrolled;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        view.getAdapter();
        throw null;
    }

    @Override
    public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        throw null;
    }

    @Override
    public final int findFirstCompletelyVisibleItemPosition() {
        // The find methods return RecyclerView.NO_POSITION when no item matches, for example with
        // an empty adapter, and this wrapper passes that value through.
        pauseTracking();
        int position = super.findFirstCompletelyVisibleItemPosition();
        resumeTracking();
        return position;
    }

    @Override
    public final int findFirstVisibleItemPosition() {
        pauseTracking();
        int position = super.findFirstVisibleItemPosition();
        resumeTracking();
        return position;
    }

    @Override
    public final int findLastVisibleItemPosition() {
        pauseTracking();
        int position = super.findLastVisibleItemPosition();
        resumeTracking();
        return position;
    }

    @Override
    public final int findLastCompletelyVisibleItemPosition() {
        pauseTracking();
        int position = super.findLastCompletelyVisibleItemPosition();
        resumeTracking();
        return position;
    }

    @Override
    public final int computeHorizontalScrollExtent(RecyclerView.State state) {
        pauseTracking();
        int offset = super.computeHorizontalScrollExtent(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int computeVerticalScrollExtent(RecyclerView.State state) {
        pauseTracking();
        int offset = super.computeVerticalScrollExtent(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int computeHorizontalScrollOffset(RecyclerView.State state) {
        pauseTracking();
        int offset = super.computeHorizontalScrollOffset(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int computeHorizontalScrollRange(RecyclerView.State state) {
        pauseTracking();
        int offset = super.computeHorizontalScrollRange(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        pauseTracking();
        int offset = super.computeVerticalScrollOffset(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int computeVerticalScrollRange(RecyclerView.State state) {
        pauseTracking();
        int offset = super.computeVerticalScrollRange(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int scrollHorizontallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        pauseTracking();
        int scrolled = super.scrollHorizontallyBy(dy, recycler, state);
        resumeTracking();
        if (scrolled != 0) {
            throw null;
        }
        return scrolled;
    }

    @Override
    public final View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Uses the superclass result, unlike CenterGridLayoutManager, which returns null.
        pauseTracking();
        View result = super.onFocusSearchFailed(focused, focusDirection, recycler, state);
        resumeTracking();
        return result;
    }

    /**
     * Parcelable state of the layout manager: the superclass state plus the pending position and
     * offset.
     */
    public static class SavedState implements Parcelable {
        public Parcelable superState;
        public int position;
        public int offset;

        public SavedState() {}

        /**
         * Constructor used by SavedStateCreator; its argument is not read.
         */
        public SavedState(int ignored) {}

        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // The write order must match SavedStateCreator.createFromParcel: superState, then
            // position, then offset.
            dest.writeParcelable(superState, flags);
            dest.writeInt(position);
            dest.writeInt(offset);
        }

        public static final Parcelable.Creator<StickyHeadersLinearLayoutManager.SavedState> CREATOR = new SavedStateCreator();
    }
}

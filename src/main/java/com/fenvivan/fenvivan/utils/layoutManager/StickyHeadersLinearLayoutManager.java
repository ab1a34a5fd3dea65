package com.fenvivan.fenvivan.utils.layoutManager;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.u2ceu2b2u2bd;

import app.listener.u2b3u2bdu5d9;
import app.listener.u2bfu2c9u2cf;

/**
 * Linear manager that keeps a pending position and offset across save and restore, and brackets
 * superclass calls with pauseTracking and resumeTracking.
 */
public class StickyHeadersLinearLayoutManager<T extends u2b3u2bdu5d9> extends CenterLinearLayoutManager {

    protected StickyHeadersLinearLayoutManager() { super(0); }

    // counter lowered before and raised after calls into the superclass
    public int guardDepth;
    /**
     * Integer.MIN_VALUE marks "no offset" and NO_POSITION marks "no position". Both fields start
     * at 0 until a restore or ˑˁˀ sets them.
     */
    public int pendingOffset;
    public int pendingPosition;

    @Override
    public final void ʳˑˉ(int position) {
        // An offset of Integer.MIN_VALUE requests the position without an explicit offset.
        ˑˁˀ(position, Integer.MIN_VALUE);
        throw null;
    }

    @Override
    public final void ˑˁˀ(int position, int offset) {
        pendingPosition = RecyclerView.NO_POSITION;
        pendingOffset = Integer.MIN_VALUE;
        throw null;
    }

    @Override
    public final void ˎיʴ(Parcelable state) {
        // Only this class's SavedState carries pending values. Any other Parcelable goes to the
        // superclass unchanged.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            pendingPosition = savedState.position;
            pendingOffset = savedState.offset;
            // Unwrapped so the superclass receives its own state, not the wrapper.
            state = savedState.superState;
        }
        super.ˎיʴ(state);
    }

    /**
     * Must be paired with resumeTracking. If a wrapped superclass call throws, the resume is
     * skipped and guardDepth stays lowered.
     */
    public final void pauseTracking() {
        guardDepth--;
    }

    public final void resumeTracking() {
        guardDepth++;
    }

    @Override
    public final Parcelable ˋיˉ() {
        // The fields are stored here and written by writeToParcel in the order superState,
        // position, offset, which SavedStateCreator reads back in the same order.
        SavedState savedState = new SavedState();
        savedState.superState = super.ˋיˉ();
        savedState.position = pendingPosition;
        savedState.offset = pendingOffset;
        return savedState;
    }

    @Override
    public final void ʲʾʻ(u2ceu2b2u2bd recycler, u2bfu2c9u2cf state) {
        pauseTracking();
        super.ʲʾʻ(recycler, state);
        resumeTracking();
        if (!state.ʲˇʴ) {
            throw null;
        }
    }

    @Override
    public final PointF ʳˋˑ(int targetPosition) {
        pauseTracking();
        PointF result = super.ʳˋˑ(targetPosition);
        resumeTracking();
        return result;
    }

    @Override
    public final int ʼᐧʻ(int dy, u2ceu2b2u2bd recycler, u2bfu2c9u2cf state) {
        pauseTracking();
        int scrolled = super.ʼᐧʻ(dy, recycler, state);
        resumeTracking();
        if (scrolled != 0) {
            throw null;
        }
        return scrolled;
    }

    @Override
    public final void ˊʴˡ(RecyclerView view) {
        view.getAdapter();
        throw null;
    }

    @Override
    public final void ᐧˏʳ(u2b3u2bdu5d9 oldAdapter, u2b3u2bdu5d9 newAdapter) {
        throw null;
    }

    @Override
    public final int ʿᵔˆ() {
        pauseTracking();
        int position = super.ʿᵔˆ();
        resumeTracking();
        return position;
    }

    @Override
    public final int ˌˈʾ() {
        pauseTracking();
        int position = super.ˌˈʾ();
        resumeTracking();
        return position;
    }

    @Override
    public final int יˡˏ() {
        pauseTracking();
        int position = super.יˡˏ();
        resumeTracking();
        return position;
    }

    @Override
    public final int ˌᵔʿ() {
        pauseTracking();
        int position = super.ˌᵔʿ();
        resumeTracking();
        return position;
    }

    @Override
    public final int ˋˉᐧ(u2bfu2c9u2cf state) {
        pauseTracking();
        int offset = ʾˁˊ(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int ˑˉˌ(u2bfu2c9u2cf state) {
        pauseTracking();
        int offset = ʾˁˊ(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int ʹˀᐧ(u2bfu2c9u2cf state) {
        pauseTracking();
        int offset = ˆˊ(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int ʿʲʴ(u2bfu2c9u2cf state) {
        pauseTracking();
        int offset = ʳʽʾ(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int ʽˀˏ(u2bfu2c9u2cf state) {
        pauseTracking();
        int offset = ˆˊ(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int ʲʹ(u2bfu2c9u2cf state) {
        pauseTracking();
        int offset = ʳʽʾ(state);
        resumeTracking();
        return offset;
    }

    @Override
    public final int ˆˉʽ(int dy, u2ceu2b2u2bd recycler, u2bfu2c9u2cf state) {
        pauseTracking();
        int scrolled = super.ˆˉʽ(dy, recycler, state);
        resumeTracking();
        if (scrolled != 0) {
            throw null;
        }
        return scrolled;
    }

    @Override
    public final View ˡᐧ(View focused, int focusDirection, u2ceu2b2u2bd recycler, u2bfu2c9u2cf state) {
        pauseTracking();
        View result = super.ˡᐧ(focused, focusDirection, recycler, state);
        resumeTracking();
        return result;
    }

    /**
     * Parcelable wrapper around the superclass state plus the pending position and offset.
     */
    public static class SavedState implements Parcelable {
        public Parcelable superState;
        public int position;
        public int offset;

        public SavedState() {}

        /**
         * Used by SavedStateCreator. The argument is ignored.
         */
        public SavedState(int ignored) {}

        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(superState, flags);
            dest.writeInt(position);
            dest.writeInt(offset);
        }

        /**
         * The Parcelable contract requires this static CREATOR to rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<StickyHeadersLinearLayoutManager.SavedState> CREATOR = new SavedStateCreator();
    }
}

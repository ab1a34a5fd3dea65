/*
 * Rebuilds StickyHeadersLinearLayoutManager.SavedState from a parcel, reading the superclass
 * state, the position and the offset in the order that writeToParcel writes them.
 */
package com.fenvivan.fenvivan.utils.layoutManager;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        StickyHeadersLinearLayoutManager.SavedState result =
                new StickyHeadersLinearLayoutManager.SavedState(0);
        // The nested state is read with SavedState's class loader; reading the fields in any other
        // order would mix up the position and the offset.
        result.superState = source.readParcelable(StickyHeadersLinearLayoutManager.SavedState.class.getClassLoader());
        result.position = source.readInt();
        result.offset = source.readInt();
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StickyHeadersLinearLayoutManager.SavedState[size];
    }
}

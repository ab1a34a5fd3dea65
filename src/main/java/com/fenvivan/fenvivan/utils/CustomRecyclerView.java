/*
 * RecyclerView in which the arrow keys move a selected item instead of the focus. focusSearch
 * turns a key press into an adapter move followed by a centring scroll, and uses the layout
 * manager's column count to stay inside the grid. Views that are not selected get the normal focus
 * search.
 */
package com.fenvivan.fenvivan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvivan.fenvivan.utils.layoutManager.CenterGridLayoutManager;

import touch.ItemMoveListener;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives 1 for a LinearLayoutManager and the span count for a CenterGridLayoutManager, which is
     * also a LinearLayoutManager, so the second check overrides the first; any other layout
     * manager gives 0.
     */
    private int getColumnCount() {
        LayoutManager layoutManager = getLayoutManager();
        int result = 0;

        if (layoutManager instanceof LinearLayoutManager) {
            result = 1;
        }

        if (layoutManager instanceof CenterGridLayoutManager) {
            result = ((CenterGridLayoutManager) layoutManager).getSpanCount();
        }

        return result;
    }

    private int getItemCount() {
        if (getAdapter() != null) {
            return getAdapter().getItemCount();
        } else {
            return 0;
        }
    }

    @Override
    public final View focusSearch(View focused, int direction) {
        if (focused.isSelected()) {
            int position = getChildAdapterPosition(focused);
            // A direction is allowed only if its target stays in range. Example with 4 columns and
            // 10 items at position 5: left goes to 4, up to 1, right to 6, and down to 9, since 9
            // <= 9.
            if (((direction == FOCUS_LEFT && position % getColumnCount() > 0) ||
                    (direction == FOCUS_UP && position - getColumnCount() >= 0) ||
                    (direction == FOCUS_RIGHT &&
                            position % getColumnCount() < getColumnCount() - 1 &&
                            position < getItemCount() - 1) ||
                    (direction == FOCUS_DOWN &&
                            position + getColumnCount() <= getItemCount() - 1)
            )) {
                switch (direction) {
                    case FOCUS_RIGHT:
                        moveSelection(focused, position, position + 1);
                        break;
                    case FOCUS_LEFT:
                        moveSelection(focused, position, position - 1);
                        break;
                    case FOCUS_DOWN:
                        moveSelection(focused, position, position + getColumnCount());
                        break;
                    case FOCUS_UP:
                        moveSelection(focused, position, position - getColumnCount());
                        break;
                }
            }

            // The focused view is returned even when the move is out of range, so focus stays on
            // the selected item instead of leaving the list.
            return focused;
        }
        return super.focusSearch(focused, direction);
    }

    public final void moveSelection(View focused, int oldPosition, int newPosition) {
        LayoutManager layoutManager = getLayoutManager();
        ItemMoveListener adapter = (ItemMoveListener) getAdapter();

        if (adapter != null) {
            adapter.onItemMove(oldPosition, newPosition);
            // Offset is half the list height minus half the item height, so a 1000-pixel list and
            // a 100-pixel item put the item 450 pixels from the top.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(newPosition, layoutManager.getHeight() / 2 - focused.getHeight() / 2);
            }
        }
    }
}

package com.fenvivan.fenvivan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvivan.fenvivan.utils.layoutManager.CenterGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import touch.ItemMoveListener;

/** A picked-up (selected) row moves with the D-pad inside the grid and stops at its edges. */
@RunWith(RobolectricTestRunner.class)
public class CustomRecyclerViewTest {

    static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveListener {
        final List<String> moves = new ArrayList<>();

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            moves.add(fromPosition + ">" + toPosition);
            return true;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
            view.setFocusable(true);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }

    @Test
    public void selectedRowMovesInsideTheGridOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomRecyclerView list = new CustomRecyclerView(activity, null);
        Rows rows = new Rows();
        list.setLayoutManager(new CenterGridLayoutManager(activity, 4));
        list.setAdapter(rows);
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 1000));
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);

        View five = list.getLayoutManager().findViewByPosition(5);
        five.setSelected(true);
        assertSame(five, list.focusSearch(five, View.FOCUS_RIGHT));
        assertSame(five, list.focusSearch(five, View.FOCUS_UP));

        // 7 is the last column, 9 the last row: the selection stays and nothing moves.
        View seven = list.getLayoutManager().findViewByPosition(7);
        seven.setSelected(true);
        list.focusSearch(seven, View.FOCUS_RIGHT);
        View nine = list.getLayoutManager().findViewByPosition(9);
        nine.setSelected(true);
        assertSame(nine, list.focusSearch(nine, View.FOCUS_DOWN));

        assertEquals(List.of("5>6", "5>1"), rows.moves);
    }
}

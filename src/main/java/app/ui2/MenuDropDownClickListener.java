/*
 * Click handler shared by several views of MainActivity, with the action code chosen at
 * construction. Action 0 closes the playlist popup and action 1 acts like the back button. Any
 * other code opens the popup as a drop-down under the clicked view. Before opening, it clears the
 * search, scrolls the playlist list to the default playlist, tints and dims the UI, and sizes the
 * popup to the room left under the view.
 */
package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.MainActivity;
import app.navigation.PlaylistListAdapter;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import com.fenvivan.fenvivan.playlists.CustomDropDownButtonView;
import com.fenvivan.fenvivan.playlists.Playlist;

import java.util.ArrayList;
import java.util.logging.Logger;

import app.theme.ColorResolver;

public final class MenuDropDownClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuDropDownClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.popupWindow.dismiss();
                return;
            case 1:
                Logger logger = MainActivity.logger;
                mainActivity.onBackPressed();
                return;
            default:
                // When the popup is already open, this action does nothing. It is closed only
                // through action 0 or elsewhere.
                if (!mainActivity.popupWindow.isShowing()) {
                    DeviceUtils.applyTextStyle(mainActivity.textView, mainActivity);
                    SearchView searchView = mainActivity.searchView;
                    if (searchView != null) {
                        // Clears the query without submitting it, then collapses the toolbar's
                        // expanded search.
                        searchView.setQuery("", false);
                        ((Toolbar) mainActivity.binding.toolbar).collapseActionView();
                    }
                    RecyclerView recyclerView = (RecyclerView) mainActivity.binding.playlistList;
                    PlaylistListAdapter playlistAdapter = mainActivity.playlistAdapter;
                    playlistAdapter.getClass();
                    long id = StreamUtils.getDefaultPlaylist().getId();
                    ArrayList list = (ArrayList) playlistAdapter.getItems();
                    int size = list.size();
                    // Position of the default playlist, or 0 when it is not in the list
                    int selectedIndex = 0;
                    int index = 0;
                    int cursor = 0;
                    // The first match wins. For example, with list ids [5, 9, 12] and default id
                    // 9, the loop stops at cursor 1 and selectedIndex is 1.
                    while (cursor < size) {
                        Object item = list.get(cursor);
                        cursor++;
                        if (((Playlist) item).getId() == id) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    // Brings the default playlist into view before the popup opens over the list.
                    DeviceUtils.scrollToIndex(selectedIndex, recyclerView, true);
                    view.setBackgroundColor(ColorResolver.resolveColor(mainActivity, R.attr.colorAdditional, "Color not available!"));
                    ((View) mainActivity.binding.dimView).animate().alpha(0.8f).start();
                    ((CustomDropDownButtonView) mainActivity.binding.dropDownButton).toggleArrow();
                    // A visible filter bar plus 1dp is taken off the
                    // height, e.g. 900px available, 120px filter, 1dp at density 2 gives 776px.
                    if (((FrameLayout) mainActivity.binding.filterContainer).getVisibility() == View.VISIBLE) {
                        PopupWindow window = mainActivity.popupWindow;
                        window.setHeight((window.getMaxAvailableHeight(view) - ((FrameLayout) mainActivity.binding.filterContainer).getHeight()) - AppUtils.dpToPx(mainActivity, 1.0f));
                    } else {
                        PopupWindow window = mainActivity.popupWindow;
                        window.setHeight(window.getMaxAvailableHeight(view));
                    }
                    // The popup is exactly as wide as the drop-down button, so it lines up beneath
                    // it.
                    mainActivity.popupWindow.setWidth(((CustomDropDownButtonView) mainActivity.binding.dropDownButton).getWidth());
                    mainActivity.popupWindow.showAsDropDown(view);
                    return;
                }
                return;
        }
    }
}

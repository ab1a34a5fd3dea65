package app.globalsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.globalSearch.SearchViewModified;

/**
 * View binding of layout/fragment_global_search, written by hand in the shape of a generated one.
 * view is the search field (searchView); suggestionsContainer is the running-search panel
 * (loadingLayout) with its cancel button.
 */
public final class GlobalSearchBinding {
    public final LinearLayout root;
    public final ImageButton backButton;
    public final SearchViewModified searchView;
    public final SearchViewModified view;
    public final Button searchButton;
    public final RecyclerView resultsList;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final LinearLayout loadingLayout;
    public final LinearLayout suggestionsContainer;
    public final Button cancelButton;
    /** The search options, by MMKV key. */
    public final CheckBox[] options;
    public static final String[] OPTION_KEYS = {"GSShowLive", "GSShowCatchup", "GSShowFuture",
            "GSSearchInDescriptionAlso", "GSSearchInAllPlaylists", "GSShowFavouritesFirst"};
    public static final boolean[] OPTION_DEFAULTS = {true, true, true, false, false, true};

    private GlobalSearchBinding(View root) {
        this.root = (LinearLayout) root;
        backButton = root.findViewById(R.id.global_search_back);
        searchView = root.findViewById(R.id.global_search_view);
        view = searchView;
        searchButton = root.findViewById(R.id.global_search_button);
        resultsList = root.findViewById(R.id.global_search_results);
        emptyLayout = root.findViewById(R.id.global_search_empty_layout);
        emptyText = root.findViewById(R.id.global_search_empty_text);
        loadingLayout = root.findViewById(R.id.global_search_loading_layout);
        suggestionsContainer = loadingLayout;
        cancelButton = root.findViewById(R.id.global_search_cancel);
        options = new CheckBox[]{root.findViewById(R.id.global_search_show_live), root.findViewById(R.id.global_search_show_catch_up),
                root.findViewById(R.id.global_search_show_future), root.findViewById(R.id.global_search_search_in_description_also),
                root.findViewById(R.id.global_search_search_in_all_playlists), root.findViewById(R.id.global_search_show_favourites_first)};
    }

    public static GlobalSearchBinding inflate(LayoutInflater inflater) {
        return new GlobalSearchBinding(inflater.inflate(R.layout.fragment_global_search, null, false));
    }
}

package app.globalsearch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.u1427u2be;

public class SearchViewModel extends androidx.lifecycle.u2c7u2cau2b3 {

    public SearchState searchState;
    /**
     * Left null here; SearchResultsObserver checks it for null before posting.
     */
    public u1427u2be searchResults;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

}

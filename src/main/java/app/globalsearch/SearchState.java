package app.globalsearch;

import androidx.lifecycle.u2beu2e1u2c0;

import app.data.SearchSource;

import java.util.logging.Logger;

public final class SearchState extends u2beu2e1u2c0 {

    public SearchSource source;

    static {
        // The returned logger is not kept.
        Logger.getLogger(SearchState.class.getName());
    }

}

/*
 * AndroidViewModel holding the search's SearchState in repository and a MutableLiveData flag in
 * searchResults; the constructor leaves both null.
 */
package app.globalsearch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SearchViewModel extends AndroidViewModel {

    public SearchState repository;
    public MutableLiveData searchResults;

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

}

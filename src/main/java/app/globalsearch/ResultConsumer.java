/*
 * Publishes a search outcome into the SearchState live data: with action 0 the value is a result
 * list set as is; with any other action it is an error, turned into null or an empty list.
 */
package app.globalsearch;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import app.util.DeviceUtils;

public final class ResultConsumer implements Consumer
{
    public final int action;
    public final SearchState host;



    public ResultConsumer(SearchState host, int action)
    {
        this.action = action;
        this.host = host;
    }

    @Override
    public void accept(Object value)
    {
        switch (action)
        {
            case 0: host.setValue((List) value);
                break;

            default:
                Throwable error = (Throwable) value;
                MutableLiveData liveData = host;
                // error code 12003 publishes null, any other error an empty list
                if (DeviceUtils.orEmpty(error.getMessage()).equals("12003"))
                    liveData.setValue(null);
                else
                    liveData.setValue(new ArrayList<>());
                break;
        }
    }
}

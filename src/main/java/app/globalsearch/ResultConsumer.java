package app.globalsearch;

import androidx.lifecycle.u2beu2e1u2c0;

import java.util.ArrayList;
import java.util.List;

import app.callback.MultiCallback;
import app.util.DeviceUtils;

/**
 * Action 0 publishes a result list. Any other action expects a Throwable and publishes an error
 * outcome.
 */
public final class ResultConsumer implements MultiCallback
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
            case 0: host.ˏʽˀ((List) value);
                break;

            default:
                Throwable error = (Throwable) value;
                u2beu2e1u2c0 liveData = host;
                // error code 12003 publishes null, any other error an empty list
                if (DeviceUtils.orEmpty(error.getMessage()).equals("12003"))
                    liveData.ˏʽˀ(null);
                else
                    liveData.ˏʽˀ(new ArrayList<>());
                break;
        }
    }
}

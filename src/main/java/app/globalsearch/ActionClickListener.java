/*
 * Dispatches a click by the fixed action code given at construction: 0 starts a new search on the
 * host fragment with both flags false, 1 sends the host activity back, and any other code cancels
 * the host's pending cancellation signal when one exists.
 */
package app.globalsearch;

import android.os.CancellationSignal;
import android.view.View;

import java.util.logging.Logger;

public final class ActionClickListener implements View.OnClickListener
{
    public final int action;
    public final SearchFragment host;



    public ActionClickListener(SearchFragment host, int action)
    {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        switch (action)
        {
            case 0:
                Logger logger = SearchFragment.LOGGER;
                host.search(false, false);
                break;

            case 1: host.activity.onBackPressed();
                break;

            default:
                CancellationSignal signal = host.cancellationSignal;
                if (signal != null) signal.cancel();
                break;
        }
    }
}

// A DataSource.Factory bound to a context, user agent and transfer listener, over media3's DefaultDataSource (served).
package playback;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.TransferListener;

public final class ContextBoundProvider implements providers.Provider {
    private final Context context;
    private final String userAgent;
    private final TransferListener listener;
    private final boolean allowCrossProtocolRedirects;

    public ContextBoundProvider(Context context, String userAgent, TransferListener listener, boolean allowCrossProtocolRedirects) {
        this.context = context;
        this.userAgent = userAgent;
        this.listener = listener;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public DataSource createDataSource() {
        DefaultDataSource dataSource = new DefaultDataSource(context, userAgent, allowCrossProtocolRedirects);
        if (listener != null) {
            dataSource.addTransferListener(listener);
        }
        return dataSource;
    }
}

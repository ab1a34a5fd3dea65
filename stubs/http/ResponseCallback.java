// Stand-in for the Firebase Cloud Functions SDK's response handler (not served): completes the call's task from the HTTP answer.
package http;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    private final TaskCompletionSource<Object> source;

    public ResponseCallback(TaskCompletionSource<Object> source, Object functions) {
        this.source = source;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        source.trySetException(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (!response.isSuccessful()) {
            source.trySetException(new IOException("HTTP " + response.code()));
            return;
        }
        source.trySetResult(body);
    }
}

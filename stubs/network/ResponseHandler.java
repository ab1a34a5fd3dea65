// Stand-in for an SDK's HTTP response handler (not served), fed by an OkHttp callback.
package network;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseHandler {
    void handleFailure(IOException e);

    void handleResponse(Response response);
}

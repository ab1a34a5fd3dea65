// Stand-in for the Cast framework's media request result (no registry serves Cast).
package mediaclient;

import com.google.android.gms.common.api.Status;

public class RequestResult {
    public final Status status;

    public RequestResult(Status status) {
        this.status = status;
    }

    public RequestResult(PendingMediaResult pending, Status status) {
        this.status = status;
    }
}

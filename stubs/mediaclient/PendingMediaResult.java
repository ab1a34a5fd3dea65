// Stand-in for the Cast framework's pending media result (no registry serves Cast).
package mediaclient;

public class PendingMediaResult {
    public MediaControlClient client = new MediaControlClient();
    private RequestResult result;

    public void setResult(RequestResult result) {
        if (this.result != null) {
            throw new IllegalStateException("Result already set");
        }
        this.result = result;
    }
}

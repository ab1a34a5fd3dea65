// Stand-in for an SDK's surface gesture detector (not served), told when a render is done.
package app.ads2;

public class GestureHelper {
    public void onRenderDone() {
    }
}

// Stand-in for the left-out original ad/bridge/AdEventForwarder.java (src, out of the build): only its delegate, which app.tasks.DispatchRunnable mode 17 reads. Delete this file when the original enters the build.
package ad.bridge;

public class AdEventForwarder {
    public Object delegate;
}

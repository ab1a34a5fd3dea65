// Stand-in for an SDK-copied future forwarder (its package exists nowhere): the future it completes.
package ad.bridge;

public class AdEventForwarder {
    public Object delegate;
}

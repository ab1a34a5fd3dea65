// Stand-in for a Play services client (not served by any registry): it has no remote service: a result listener.
package remote;

public interface ResultListener {
}

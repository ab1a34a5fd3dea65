// Stand-in for the Firestore SDK's connectivity listener (Firebase is not served).
package app.reach;

public interface ReachabilityListener {
    void accept(Object status);
}

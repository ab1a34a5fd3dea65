// Stand-in for an SDK's change signal value (not served).
package signal;

public enum ChangeSignal {
    VALUE
}

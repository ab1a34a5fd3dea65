// Stand-in for an SDK sync trigger reason (its package exists nowhere).
package reasons;

public enum Reason { DEFAULT }

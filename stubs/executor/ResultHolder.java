// Stand-in for an SDK-copied settable future (its package's copy exists nowhere).
package executor;

import futures.SettableResult;

public class ResultHolder extends SettableResult {
}

// Stand-in for the private non-reentrant executor of Guava's ExecutionSequencer.
package concurrent;

import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public RunState state;
    public Executor delegate;
    public Object sequencer;

    public SerialExecutor(RunState state) {
        this.state = state;
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }
}

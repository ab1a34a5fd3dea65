// Stand-in for the private run state of Guava's ExecutionSequencer task.
package concurrent;

public enum RunState {
    NOT_RUN, STARTED, CANCELLED
}

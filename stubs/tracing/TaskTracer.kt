// Stand-in for the renamed copy of gRPC's PerfMark tracing (no-op) used by the merged app.dispatch2.TaskDispatcher.
package tracing

import java.io.Closeable

object TaskTracer {
    @JvmField
    val NOOP_SCOPE: Closeable = Closeable { }

    @JvmStatic
    fun traceTask() {
    }
}

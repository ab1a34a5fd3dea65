// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (a value notification task).
package common;

public class ValueTask implements Runnable {
    public ValueTask(Object owner, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}

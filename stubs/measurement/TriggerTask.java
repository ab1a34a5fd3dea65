// Stand-in for Firebase measurement's trigger task (Firebase is not served).
package measurement;

public class TriggerTask implements Runnable {
    public TriggerTask(Object service, int kind) {
    }

    @Override
    public void run() {
    }
}

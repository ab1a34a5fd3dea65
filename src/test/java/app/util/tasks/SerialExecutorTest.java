package app.util.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Work submitted to the serial executor runs in order, also after a failed piece. */
@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {

    @Test
    public void runsSubmittedWorkInOrderPastFailures() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        serial.submitRunnable(() -> { sleep(); order.add("a"); });
        serial.submitCallable(() -> { throw new IllegalStateException("b fails"); });
        Task last = serial.submitCallable(() -> { order.add("c"); return Tasks.forResult("done"); });
        CountDownLatch done = new CountDownLatch(1);
        last.addOnCompleteListener(pool, task -> done.countDown());
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("a", "c"), order);
        assertEquals("done", last.getResult());
        pool.shutdown();
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

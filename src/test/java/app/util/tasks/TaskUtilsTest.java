package app.util.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskUtils.firstOf (u2bcu2c6u2b4 kind 5): the first outcome wins; a pending other task does not hold it back. */
@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {

    @Test
    public void firstResultWinsOverLaterFailure() {
        TaskCompletionSource<Object> slow = new TaskCompletionSource<>();
        Task first = TaskUtils.firstOf(Tasks.forResult("fast"), slow.getTask());
        assertTrue(first.isSuccessful());
        assertEquals("fast", first.getResult());
        slow.setException(new IllegalStateException("late"));
        assertEquals("fast", first.getResult());
    }

    @Test
    public void firstFailureWinsWhenItComesFirst() {
        TaskCompletionSource<Object> pending = new TaskCompletionSource<>();
        Task first = TaskUtils.firstOf(Tasks.forException(new IllegalStateException("down")), pending.getTask());
        assertTrue(first.isComplete());
        assertFalse(first.isSuccessful());
        assertEquals("down", first.getException().getMessage());
    }
}

package app.heartbeat;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import compat.UserState;
import components.ActivityRef;
import components.StoreFactory;
import inject.Dependency;

/**
 * Stores heartbeats and decides when one is due, using the storage created from persisKey.
 */
public final class HeartBeatController
        implements HeartBeatSource, HeartBeatMarker {

    /** Holder of the heartbeat storage.*/
    public final ActivityRef storage;

    /** Heartbeats are only stored while this set is not empty.*/
    public final Set agents;

    /** Task executor.*/
    public final Executor executor;

    /** Supplies the user agent stored with each heartbeat. */
    public final Dependency dataProvider;

    /** Context used for the storage and the user state check. */
    public final Context context;

    /** HeartBeatController constructor.
     * @param context          A context.
     * @param persisKey        Key handed to the storage factory.
     * @param agents           Heartbeats are only stored while this set is not empty.
     * @param dataProvider     Supplies the user agent.
     * @param blockingExecutor Runs the heartbeat tasks.
     */
    public HeartBeatController(Context context, String persisKey, Set agents,
                        Dependency dataProvider, Executor blockingExecutor) {
        storage = new ActivityRef(new StoreFactory(1, context, persisKey));
        this.agents = agents;
        executor = blockingExecutor;
        this.dataProvider = dataProvider;
        this.context = context;
    }

    /**
     * Stores a heartbeat on the executor, unless there are no agents or the user is still locked.
     */
    final public void sendHeartBeat() {

        // With no agents the call returns without storing anything.
        if (agents.size() <= 0) {
            Tasks.forResult(null);
            return;
        }

        // From API 24 the device may still be in direct boot before the user unlocks it. Storage
        // is skipped until the user is unlocked.
        if (Build.VERSION.SDK_INT >= 24 && UserState.isUserUnlocked(context) == false) {
            Tasks.forResult(null);
            return;
        }


        // Kind 1 selects the storing branch of HeartBeatPayloadTask, run on the executor.
        HeartBeatPayloadTask payloadTask = new HeartBeatPayloadTask(this, 1);
        Tasks.call(executor, payloadTask);
    }

    /**
     * Returns 3 when a heartbeat is due (and updates the storage), 1 otherwise.
     */
    public final synchronized int checkHeartBeat() {
        long date = System.currentTimeMillis();
        AccountInfo info = (AccountInfo) storage.get();
        // Runs under this object's lock, like the payload tasks, so the due check and the update
        // are never split by a store or a payload build.
        if (info.isHeartBeatDue(date)) {
            info.updateLastHeartBeat();
            return 3;
        } else {
            return 1;
        }
    }


}

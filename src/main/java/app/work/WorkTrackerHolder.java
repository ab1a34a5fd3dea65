/*
 * Stores a Scheduler and a MultiDelegate supplied by the caller together with a new, empty HashMap
 * owned by each instance; the class adds no behaviour of its own, and TAG is computed once from
 * LogTags.
 */
package app.work;

import androidx.work.impl.Scheduler;

import java.util.HashMap;

import logging.LogTags;

import app.wrapper2.MultiDelegate;

public final class WorkTrackerHolder {
    public static final String TAG = LogTags.tagFor("DelayedWorkTracker");
    public final Scheduler executor;
    public final MultiDelegate clock;
    public final HashMap pendingWork;

    public WorkTrackerHolder(Scheduler workExecutor, MultiDelegate multiDelegate) {
        this.executor = workExecutor;
        this.clock = multiDelegate;
        this.pendingWork = new HashMap();
    }
}

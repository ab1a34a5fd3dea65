package app.work;

import java.util.HashMap;

import logging.LogTags;

import app.wrapper2.MultiDelegate;

public final class WorkTrackerHolder {
    public static final String TAG = LogTags.tagFor("DelayedWorkTracker");
    public final WorkExecutor executor;
    public final MultiDelegate clock;
    /**
     * HashMap is not synchronized, so concurrent callers must lock around pendingWork.
     */
    public final HashMap pendingWork;

    public WorkTrackerHolder(WorkExecutor workExecutor, MultiDelegate multiDelegate) {
        this.executor = workExecutor;
        this.clock = multiDelegate;
        this.pendingWork = new HashMap();
    }
}

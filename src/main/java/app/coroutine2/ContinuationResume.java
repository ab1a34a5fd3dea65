/*
 * Saved frame of a suspended PageRepository.loadPages call. Its fields keep the loader, iterator,
 * maps and pending result across suspension, and invokeSuspend stores the resumed value and calls
 * loadPages again with this frame.
 */
package app.coroutine2;

import java.util.Iterator;
import java.util.Map;

import app.coroutines.SuspendContinuation;

public final class ContinuationResume extends SuspendContinuation {

    public PageLoader loader;
    public int labelBits;
    public Object resumeValue;
    public Iterator sites;
    public Map entries;
    public Object pendingResult;
    public Map pageValues;
    public final PageRepository outer;

    public ContinuationResume(PageRepository outer, SuspendContinuation frame) {
        super(frame);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Flag the frame as resumed before re-entering the suspending call
        this.labelBits |= Integer.MIN_VALUE;
        return outer.loadPages(this);
    }
}

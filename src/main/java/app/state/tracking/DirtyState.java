/*
 * Marks itself invalid through a single dirty flag. clearInvalid resets only that flag, leaving
 * every scope node and fragment reference unchanged. Those references are plain public fields for
 * other code to set.
 */
package app.state.tracking;

import app.state.ChannelDetailsFragment;

public final class DirtyState implements Invalidatable {
    public ScopeNode activeNode;
    public ScopeNode activeParentNode;
    public ScopeNode capturedNode;
    public boolean dirty;
    public ScopeNode inactiveNode;
    public ScopeNode modifiedNode;
    public ScopeNode pendingNode;
    public ScopeNode readOnlyNode;
    public ScopeNode deactivatedNode;
    public ChannelDetailsFragment observedSet;
    public ChannelDetailsFragment nodeSet;

    @Override
    public boolean isInvalid() {
        return dirty;
    }

    @Override
    public void clearInvalid() {
        dirty = false;
    }

}

/*
 * Abstract class adding no members of its own to PlaylistEntry.
 */
package collect;

import runtime.PlaylistEntry;

public abstract class AbstractMapImpl implements PlaylistEntry {}

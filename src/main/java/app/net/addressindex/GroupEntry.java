/*
 * Pairs a fixed index with replaceable group data and two boolean flags.
 */
package app.net.addressindex;

public final  class GroupEntry {

    public final int index;

    public GroupData group;

    public boolean active;
    public boolean ready;

    public GroupEntry(int index) {
        this.index = index;
    }
}

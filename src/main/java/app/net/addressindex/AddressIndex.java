package app.net.addressindex;

import resolver.EquivalentAddressGroup;
import java.net.SocketAddress;
import java.util.List;

/**
 * Index of values within a two-dimensional array (list of lists)
 */
public final class AddressIndex {

    /**
     * groups holds EquivalentAddressGroup elements and must be set before any method but reset is
     * called.
     */
    public int groupIndex;
    public List groups;
    public int addressIndex;

    /**
     * Resets the index to its initial position
     */
    public void reset() {
        groupIndex = 0;
        addressIndex = 0;
    }

    /**
     * Advances to the next address. Rolls over to the next group after the last address of one group.
     *
     * @return boolean false if there is no next address; true otherwise.
     */
    public boolean incrementAddress() {
        if (!isValid()) {
            return false;
        }

        final EquivalentAddressGroup group = (EquivalentAddressGroup) groups.get(groupIndex);
        // Groups [[a,b],[c]]: from (0,1) this moves to (1,0) and returns true; from (1,0) it moves
        // to (2,0) and returns false.
        addressIndex++;
        if (addressIndex >= group.addresses.size()) {
            groupIndex++;
            addressIndex = 0;
            // After a false return the index stays past the end until reset or seekTo.
            return groupIndex < groups.size();
        }
        return true;
    }

    /**
     * Throws if {@code isValid()} returns false.
     */
    public SocketAddress getCurrentAddress() {
        if (!isValid()) {
            throw new IllegalStateException("Index is past the end of the address group list");
        }
        return (SocketAddress) ((EquivalentAddressGroup) groups.get(groupIndex)).addresses.get(addressIndex);
    }

    /**
     * Returns whether the value currently pointed at by the index is valid.
     */
    public boolean isValid() {
        // Only groupIndex is checked here; addressIndex is assumed to lie within the current
        // group.
        return groupIndex < groups.size();
    }

    /**
     * Moves the index to point at the first occurrence of the given {@link SocketAddress}.
     *
     * @param target the address to search for
     * @return true if the given address was found and the index has moved to point to it,
     * false if no such value exists in this list and the index has not changed
     */
    public boolean seekTo(SocketAddress target) {
        for (int i = 0; i < groups.size(); i++) {
            final EquivalentAddressGroup group = (EquivalentAddressGroup) groups.get(i);
            // indexOf finds the first match, so later duplicates are never selected.
            int j = group.addresses.indexOf(target);
            if (j == -1) {
                continue;
            }
            groupIndex = i;
            addressIndex = j;
            return true;
        }
        return false;
    }
}

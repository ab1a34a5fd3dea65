// The copied SDK's group copy: a new group with the same items.
package collect;

public final class GroupCopies {
    private GroupCopies() {
    }

    public static SourceGroup copyOf(SourceGroup group) {
        SourceGroup copy = new SourceGroup();
        copy.items.addAll(group.items);
        return copy;
    }
}

// Stand-in for a renamed AppCompat widget callback interface the merged app.holder.TaggedHolder implements
// (no members are called through it).
package androidx.appcompat.widget;

public interface u2bfu2c9u2cf {
}

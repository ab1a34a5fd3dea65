// Stand-in for a renamed track-group entry collected by the merged app.holder.TaggedHolder (rebuildIndex).
package app.track

open class Entry

// Stand-ins for renamed media-loading callbacks of the merged app.holder.TaggedHolder (rebuildIndex,
// onBitmap): a loadable, the callback told of it and the entry group built from the items.
package app.media

import app.track.Entry

interface Loadable

interface PeriodCallback {
    fun onBitmap(item: Loadable)
}

class EntryGroup(@JvmField val entries: Array<Entry?>)

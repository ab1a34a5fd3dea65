// Stand-in for a renamed holder of pending media items the merged app.holder.TaggedHolder counts down and
// indexes (rebuildIndex, onBitmap).
package app.playback

import app.media.EntryGroup
import app.track.Entry

abstract class HolderItem {
    abstract val group: Array<Entry>

    abstract fun prepare()
}

interface HolderCallback {
    fun onResult(holder: Holder)

    fun onBitmap(holder: Holder)
}

class Holder(@JvmField var count: Int, @JvmField val items: List<HolderItem>, @JvmField val callback: HolderCallback) {
    @JvmField var result: EntryGroup? = null
}

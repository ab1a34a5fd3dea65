// The renamed holder of the app's default MMKV store as the merged app.holder.TaggedHolder (kind 26)
// reads it: the store app.ui2.MmkvStore keeps.
package app.prefs

object AppPrefs {
    @JvmStatic
    val prefs get() = app.ui2.MmkvStore.defaultStore
}

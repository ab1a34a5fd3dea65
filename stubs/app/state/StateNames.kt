// Stand-ins for the renamed Compose state types the merged app.holder.TaggedHolder builds (kind 25) and
// implements.
package app.state

interface StateSource

class StateValue(@JvmField val value: Int)

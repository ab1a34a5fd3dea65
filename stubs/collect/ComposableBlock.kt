// Stand-in for Compose runtime's composable lambda holder (Compose is not in the build).
package collect

class ComposableBlock(val key: Int, val tracked: Boolean, val block: Any?)

// Stand-ins for the renamed copies of androidx.lifecycle's ViewModelInitializer and
// InitializerViewModelFactory built by the merged app.holder.TaggedHolder.
package app.lifecycle

import app.init.InitializerBlock

class Initializer(@JvmField val clazz: Any, @JvmField val initializer: InitializerBlock)

class InitializerFactory(vararg initializers: Initializer) {
    @JvmField
    val initializers: Array<out Initializer> = initializers
}

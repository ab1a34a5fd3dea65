// Stand-in for the renamed ViewModel initializer lambda type of the lifecycle copy used by the merged
// app.holder.TaggedHolder (addInitializer).
package app.init

fun interface InitializerBlock {
    fun create(extras: Any?): Any?
}

// Stand-in for a renamed SDK layout refreshed by the merged app.dispatch2.TaskDispatcher (kind 8).
package imaging

interface ImagingLayout {
    fun refresh(force: Boolean)
}

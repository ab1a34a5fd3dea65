// Stand-in for a renamed SDK loader owner told by the merged app.dispatch2.TaskDispatcher (kind 14).
package loader

interface LoaderHost {
    fun onLoaderReleased()
}

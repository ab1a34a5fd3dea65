/*
 * Yields the view itself, then, for a view group, every item of a ViewTreeIterator built from it.
 */
package app.views

import android.view.View
import android.view.ViewGroup

suspend fun SequenceScope<Any?>.yieldViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        val iterator = ViewTreeIterator(kotlin.jvm.internal.u2bbu2cfu1d54(view, 2))
        if (iterator.hasNext()) {
            yieldAll(iterator)
        }
    }
}

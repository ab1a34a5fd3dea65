/*
 * Iterator with two modes picked by the constructor. In kind 0 it walks views depth first, saving
 * the paused outer iterator in stack before stepping into the iterator u2bbu2cfu1d54 gives for a
 * view group. In kind 1 it passes each element of a TransformSequence's source through that
 * sequence's transform.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import sequences.TransformSequence

class ViewTreeIterator : Iterator<Any?> {
    val kind: Int
    /**
     * Holds an ArrayList of paused iterators in kind 0 and the TransformSequence itself in kind 1.
     */
    val stack: Any
    var current: Iterator<Any?>

    constructor(iterator: kotlin.jvm.internal.u2bbu2cfu1d54) {
        this.kind = 0
        this.stack = ArrayList<Any?>()
        this.current = iterator
    }

    constructor(sequence: TransformSequence) {
        this.kind = 1
        this.stack = sequence
        this.current = sequence.source.iterator()
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> current.hasNext()
            else -> current.hasNext()
        }
    }

    override fun next(): Any? {
        return when (kind) {
            // Depth-first walk: descend into view groups, climb back up once a level is exhausted
            0 -> {
                val view = current.next()
                val stack = stack as ArrayList<Any?>
                val view2 = view as View
                val vg = if (view2 is ViewGroup) kotlin.jvm.internal.u2bbu2cfu1d54(view2, 2) else null
                when {
                    vg != null && vg.hasNext() -> {
                        stack.add(current)
                        current = vg
                    }
                    else -> {
                        // When the current level is spent, pop saved iterators until one still has
                        // items or none remain, so hasNext turns false only once every level is
                        // done.
                        while (!current.hasNext() && stack.isNotEmpty()) {
                            current = stack.last() as Iterator<Any?>
                            stack.removeLast()
                        }
                    }
                }
                view
            }
            else -> {
                val fs = stack as TransformSequence
                fs.transform.invoke(current.next())
            }
        }
    }
}

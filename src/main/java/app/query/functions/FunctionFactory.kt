/*
 * Dispatches a one-argument function by an integer opcode fixed at construction, so each invoke
 * casts its argument to the type that opcode expects and returns a built object, a string, a
 * Boolean, a parent or unwrapped object, or Unit. Opcodes 1 to 16 turn a parameter list into
 * argument-function or Episode objects, with size checks for the two single-parameter forms and
 * the paired form. Opcode 17 and the fallback branch produce text, and opcodes 19 to 25 step
 * through Android context, navigation and view hierarchies. Passing an argument of the wrong type
 * fails at the cast with a ClassCastException, so each caller must pair an opcode with its
 * expected input.
 */
package app.query.functions

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import args.ArgsFunction
import com.apex.io.R
import conditions.Episode
import errors.ErrorLog
import java.lang.ref.WeakReference
import sorting.SortDirection
import sorting.SortKey
import u1427u2c0u2cf.u2b9u2c9u2c0
import app.query.functions.u2cau2cfu2be
import u2bbu1427u2ca.u2ccu2b4u2be
import androidx.navigation.NavGraph
import u2cau2c6u2bc.u2c1u2cbu2bc
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import u2ccu5d9u2bd.u2bcu1427
import u2ccu5d9u2bd.u2beu2bbu2b3

/** Function object whose behaviour is selected by [opcode]. */
class FunctionFactory(@JvmField val opcode: Int) : (Any?) -> Any? {
    /**
     * Every opcode outside 0 to 28, negatives included, falls through to the else branch, which
     * expects a Map.Entry.
     */
    override operator fun invoke(arg: Any?): Any? = when (opcode) {
        0 -> {
            val type = arg as u2e1u2bfu2c7.u2cbu2ccu2bf
            // Falls back to u2cau2cfu2be when the direct lookup finds nothing.
            val found: u2b9u2beu2cb.u2bbu2cfu1d54? = u1427u2b4u2bb.u2bbu2cfu1d54.ˎˆʻ(type)
                ?: if (u2b9u2c9u2c0.ʲˇʴ(type)) u2cau2cfu2be(type) else null
            if (found != null) u2ccu2b2u2b9.u2bbu2cfu1d54.ʾˊʲ(found) else null
        }
        // Opcodes 1 to 13 hand the list on unchecked, with a second argument that differs from the
        // opcode, such as 4 for opcode 1 and 0 for opcode 3.
        1 -> ArgsFunction(arg as List<*>, 4)
        2 -> ArgsFunction(arg as List<*>, 10)
        3 -> ArgsFunction(arg as List<*>, 0)
        4 -> ArgsFunction(arg as List<*>, 6)
        5 -> ArgsFunction(arg as List<*>, 2)
        6 -> ArgsFunction(arg as List<*>, 3)
        7 -> ArgsFunction(arg as List<*>, 9)
        8 -> ArgsFunction(arg as List<*>, 5)
        9 -> ArgsFunction(arg as List<*>, 1)
        10 -> ArgsFunction(arg as List<*>, 8)
        11 -> ArgsFunction(arg as List<*>, 7)
        12 -> ArgsFunction(arg as List<*>, 12)
        13 -> ArgsFunction(arg as List<*>, 11)
        14 -> {
            val params = arg as List<*>
            // Only the size is checked here, and the element at index 0 is cast to a function when
            // the Episode is built.
            if (params.size != 1) {
                ErrorLog.fail("IsNull function should have exactly 1 params, but %d were given.", params.size)
            }
            @Suppress("UNCHECKED_CAST")
            Episode(params[0] as (Any?) -> Any?, 2)
        }
        15 -> {
            val params = arg as List<*>
            if (params.size != 1) {
                ErrorLog.fail("IsNotNull function should have exactly 1 params, but %d were given.", params.size)
            }
            @Suppress("UNCHECKED_CAST")
            Episode(params[0] as (Any?) -> Any?, 1)
        }
        16 -> {
            val params = arg as List<*>
            // Parameters must come in pairs, so a list of 4 passes and a list of 3 is reported as
            // 3 given.
            if (params.size % 2 != 0) {
                ErrorLog.fail("Function should have even number of params, but %d were given.", params.size)
            }
            ArgsFunction(params, 13)
        }
        17 -> {
            // Any direction other than ASCENDING yields desc, so an expression that renders as
            // price, sorted ascending, gives "price asc".
            val sortKey = arg as SortKey
            // The direction suffix is appended to the rendered expression after a space.
            val suffix = if (sortKey.direction == SortDirection.ASCENDING) "asc" else "desc"
            "${sortKey.expression.render()} $suffix"
        }
        // Returns true only for a null argument.
        18 -> arg == null
        19 -> {
            // Returns the base context one level down, or null when the context is not a
            // ContextWrapper, and opcodes 19 and 20 behave the same.
            val context = arg as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        20 -> {
            val context = arg as Context
            if (context is ContextWrapper) context.baseContext else null
        }
        21 -> {
            // The argument is only type-checked, so the result does not depend on it.
            arg as u2bfu2c8u1d54.u2cbu2ccu2bf
            u2c1u2cbu2bc()
        }
        // Null for a destination that has no enclosing graph.
        22 -> (arg as NavDestination).parent
        23 -> {
            val destination = arg as NavDestination
            // Only a graph has a start destination, so a plain destination yields null, and so
            // does a start id that findNode cannot resolve.
            if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
        }
        // The as? cast yields null when there is no parent or the parent is not a View.
        24 -> (arg as View).parent as? View
        25 -> {
            // The tag holds either the object itself or a weak reference to it.
            val tag = (arg as View).getTag(R.id.nav_controller_view_tag)
            // A cleared weak reference returns null from get, so the result is null in that case
            // too.
            if (tag is WeakReference<*>) {
                tag.get() as NavController?
            } else if (tag is NavController) {
                tag
            } else {
                null
            }
        }
        26 -> (arg as u2d1u5d9u2b2.u2c6u2b9u2b3).ᐧʻˁ as String?
        27 -> {
            // As with opcode 21, the argument is only type-checked before the call.
            arg as u2bfu2c8u1d54.u2cbu2ccu2bf
            u2cbu2c9u2c7.u2bdu2beu2ca.u2c7u2cau2b3()
        }
        28 -> {
            // Registers the five Json type names on the builder in this order, changing it in
            // place, then returns Unit.
            val builder = arg as u2c7u2c0u2c1.u2c7u2cau2b3
            u2c7u2c0u2c1.u2c7u2cau2b3.ʳˋˑ(builder, "JsonPrimitive", u2bcu1427(u2b3u2b4u2bb.u2bbu2cfu1d54(7)))
            u2c7u2c0u2c1.u2c7u2cau2b3.ʳˋˑ(builder, "JsonNull", u2bcu1427(u2b3u2b4u2bb.u2bbu2cfu1d54(8)))
            u2c7u2c0u2c1.u2c7u2cau2b3.ʳˋˑ(builder, "JsonLiteral", u2bcu1427(u2b3u2b4u2bb.u2bbu2cfu1d54(9)))
            u2c7u2c0u2c1.u2c7u2cau2b3.ʳˋˑ(builder, "JsonObject", u2bcu1427(u2b3u2b4u2bb.u2bbu2cfu1d54(10)))
            u2c7u2c0u2c1.u2c7u2cau2b3.ʳˋˑ(builder, "JsonArray", u2bcu1427(u2b3u2b4u2bb.u2bbu2cfu1d54(11)))
            Unit
        }
        else -> {
            // Renders an entry as its written-out key, a colon and the value.
            val entry = arg as Map.Entry<*, *>
            // A null key or value is passed on as is, and append writes a null value as null.
            val key = entry.key as String?
            val value = entry.value as u2beu2bbu2b3?
            val builder = StringBuilder()
            u2ccu2b4u2be.ʳˋˑ(builder, key)
            builder.append(':').append(value).toString()
        }
    }
}

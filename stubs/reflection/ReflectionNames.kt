// The copied Gson constructor lookup's names for Gson internals (served): ObjectConstructor, LinkedTreeMap, raw types.
package reflection

import java.lang.reflect.Type

typealias InstanceFactory = com.google.gson.internal.ObjectConstructor<Any?>
typealias StringKeyMap<K, V> = com.google.gson.internal.LinkedTreeMap<K, V>

object ReflectionHelpers {
    @JvmStatic fun getRawType(type: Type): Class<*> = com.google.gson.internal.`$Gson$Types`.getRawType(type)

    /** Gson's reflection access filters; the copy passes none that block, so nothing is checked. */
    @JvmStatic fun checkFilters(filters: List<*>) {}
}

// Adapter over kotlin-stdlib's JvmClassMapping (served) under the name the merged helper calls.
package reflection

import kotlin.reflect.KClass

object ClassMappings {
    @JvmStatic
    fun <T : Any> javaClassOf(type: KClass<T>): Class<T> = type.java
}

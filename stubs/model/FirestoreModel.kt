// Stand-ins for Cloud Firestore SDK model types (Firebase is not served): database ids, resource paths, document names.
package model

import values.StoredValue

data class DatabaseName(val projectId: String, val databaseId: String)

class ResourcePath(val segments: List<String>) {
    fun getSegment(index: Int): String = segments[index]
    override fun toString() = segments.joinToString("/")
}

object ResourcePathParser {
    @JvmStatic fun parse(name: String): ResourcePath = ResourcePath(name.split('/').filter { it.isNotEmpty() })
}

class DocumentLocator(val path: ResourcePath) {
    companion object {
        /** projects/{p}/databases/{d}/documents/{path...}: the part after "documents". */
        @JvmStatic fun fromName(name: String): DocumentLocator {
            val all = ResourcePathParser.parse(name).segments
            return DocumentLocator(ResourcePath(if (all.size > 5) all.subList(5, all.size) else emptyList()))
        }
    }
}

object ValueTypes {
    /** The type order of a stored value: its value-type case number. */
    @JvmStatic fun typeOrder(value: StoredValue): Int = value.getValueTypeCase()
}

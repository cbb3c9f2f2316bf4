// Stand-in for the Stream chat SDK 6.x query filters (stream-chat-android-core, not served): the `in` and
// `and` filters that the project and the stand-in's view models use.
package io.getstream.chat.android.models

sealed class FilterObject {
    internal abstract fun matches(fields: (String) -> Collection<Any>): Boolean
}

class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject() {
    override fun matches(fields: (String) -> Collection<Any>) = fields(fieldName).any { it in values }
}

class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject() {
    override fun matches(fields: (String) -> Collection<Any>) = filterObjects.all { it.matches(fields) }
}

object Filters {
    @JvmStatic
    fun `in`(fieldName: String, values: List<Any>): FilterObject = InFilterObject(fieldName, values.toSet())

    @JvmStatic
    fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toSet())
}

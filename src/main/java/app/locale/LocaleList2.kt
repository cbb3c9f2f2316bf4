/*
 * A read-only Collection that forwards every query to the wrapped list and compares by its
 * contents.
 */
package app.locale

/**
 * The ordered locale preferences the factories return; the first entry is the current locale.
 */
class LocaleList2(val localeList: List<AppLocale>) : Collection<AppLocale> {
    /**
     * Index access works as on List, so an index outside 0 until size throws.
     */
    operator fun get(i: Int): AppLocale = localeList[i]

    override val size: Int
        get() = localeList.size

    override fun contains(element: AppLocale): Boolean = localeList.contains(element)

    override fun containsAll(elements: Collection<AppLocale>): Boolean = localeList.containsAll(elements)

    override fun isEmpty(): Boolean = localeList.isEmpty()

    override fun iterator(): Iterator<AppLocale> = localeList.iterator()

    /**
     * Equal only to another LocaleList2 with an equal list, never to a plain List.
     */
    override fun equals(other: Any?): Boolean = other is LocaleList2 && localeList == other.localeList

    override fun hashCode(): Int = localeList.hashCode()

    override fun toString(): String = localeList.joinToString(",")
}

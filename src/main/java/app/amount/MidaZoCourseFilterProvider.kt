/*
 * Keeps the last chosen course id for each host entity in memory as a singleton, keyed by
 * whichever entity id is selected at call time.
 */
package app.amount

import javax.inject.Inject
import javax.inject.Singleton
import host.HostEntityContextProvider

@Singleton
class MidaZoCourseFilterProvider @Inject constructor(
    private val hostEntityContextProvider: HostEntityContextProvider
) {
    private var courseSelections: Map<Int, Int> = emptyMap()

    fun getSelectedCourseId(): Int {
        // -1 means no stored choice for this entity, the same value that means no filter.
        return courseSelections[hostEntityContextProvider.getSelectedId()] ?: -1
    }

    fun setSelectedCourseId(courseId: Int) {
        // The map is copied and replaced rather than mutated in place.
        courseSelections = courseSelections.toMutableMap().also {
            it[hostEntityContextProvider.getSelectedId()] = courseId
        }
    }
}

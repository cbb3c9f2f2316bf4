/*
 * Two kinds of selectable option, Course and SolriNo, each carrying an id and a name.
 */
package lessons

sealed class CourseOption(open val id: Int, open val name: String) {
    data class Course(override val id: Int, override val name: String) : CourseOption(id, name)
    data class SolriNo(
        override val id: Int,
        override val name: String
    ) : CourseOption(id, name)
}

/*
 * Two kinds of entry: an application or a course.
 */
package app.models.member

enum class EntryType {
    APPLICATION,
    COURSE,
}

/*
 * Two score kinds, used by list rows and course selection.
 */
package app.scoring

enum class ScoreType {
    MANUAL,
    GPS
}

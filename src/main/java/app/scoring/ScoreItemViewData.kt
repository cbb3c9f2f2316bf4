/*
 * One score row: type, title and a subtitle that may be null.
 */
package app.scoring

data class ScoreItemViewData(
    val type: ScoreType,
    val title: String,
    val subtitle: String?
)

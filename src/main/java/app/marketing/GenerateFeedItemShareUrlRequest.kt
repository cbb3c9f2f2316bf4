/*
 * Holds a feed item's id and title, plus an optional image URL and description.
 */
package app.marketing

data class GenerateFeedItemShareUrlRequest(
    val feedItemId: Int,
    val title: String,
    val imageUrl: String?,
    val description: String?
)

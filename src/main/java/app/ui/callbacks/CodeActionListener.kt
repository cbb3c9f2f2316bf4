package app.ui.callbacks

import feed2.FeedSource

/**
 * Interface for handling actions related to the code entry in the application.
 */
interface CodeActionListener {
    /**
     * Called when the user submits a code.
     *
     * @param code The submitted code.
     * @param isValid Indicates whether the code is valid.
     */
    fun onCodeSubmitted(code: String, isValid: Boolean)

    /**
     * Called when a feed item is clicked.
     *
     * @param position The position of the clicked item.
     * @param item The clicked feed item.
     */
    fun onFeedItemClicked(position: Int, item: FeedSource)
}

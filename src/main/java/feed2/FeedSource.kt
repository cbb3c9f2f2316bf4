/*
 * Enum of three feed source kinds, with no attached values.
 */
package feed2

enum class FeedSource {
    FACILITY,
    AGGREGATOR,
    GENERIC_FEED,
}

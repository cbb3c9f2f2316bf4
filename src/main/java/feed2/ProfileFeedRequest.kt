/*
 * Paging parameters for a profile feed, keyed by either a customer GUID or an integer id.
 */
package feed2

data class ProfileFeedRequest(
    val id: ProfileKey,
    val type: RequestType,
    val searchDate: Long?,
    val count: Int
) {
    enum class RequestType(val value: Int) {
        CUSTOMER(0),
        FACILITY(1),
        AGGREGATOR(2),
        FEED(3);

        companion object {
            /**
             * Codes 0 to 3 map to a type; any other value or null gives null.
             */
            fun fromValue(value: Int?) = entries.firstOrNull { it.value == value }
        }
    }

    /**
     * ProfileKey is not sealed, so a when over it needs an else branch.
     */
    interface ProfileKey {
        data class Customer(val guid: String) : ProfileKey

        data class Other(val id: Int) : ProfileKey
    }
}

/*
 * Maps numeric type codes to store item types.
 */
package yards3

enum class YardStoreItemType(val value: Int) {
    PROMO_CODE(1),
    ITEM(2),
    GIVEAWAY(3),
    COUPON(4),
    UNKNOWN(-1);

    companion object {

        fun fromValue(value: Int?): YardStoreItemType {
            // A null or unmatched code such as 7 falls back to UNKNOWN.
            return values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }
}

/*
 * Host entity kinds, each with a numeric code that fromCode maps back to the kind.
 */
package hostentity

enum class HostEntityType(val code: Int) {
    FACILITY(1),
    AGGREGATOR(2),
    FEED(3);

    companion object {
        fun fromCode(code: Int?): HostEntityType? {
            // A null or unmatched code returns null; for example, 4 finds no entry.
            return entries.firstOrNull { it.code == code }
        }
    }
}

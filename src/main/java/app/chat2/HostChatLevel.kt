/*
 * Defines three chat levels, each bound to a distinct integer key.
 */
package app.chat2

enum class HostChatLevel(val key: Int) {
    NONE(0),
    CUSTOMER_ONLY(1),
    ALL(2);
    companion object {
        /**
         * Searches entries linearly; an unknown key returns null instead of throwing.
         */
        fun fromValue(key: Int): HostChatLevel? = entries.find { it.key == key }
    }
}

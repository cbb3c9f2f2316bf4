/*
 * Maps integer codes to deep link kinds; other codes and null give null.
 */
package feed2

enum class InAppDeepLinkType(val value: Int) {
    NAVIGATION(1),
    URL(2);

    companion object {
        fun fromValue(value: Int?) = entries.firstOrNull { it.value == value }
    }
}

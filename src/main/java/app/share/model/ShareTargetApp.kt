/*
 * Names the share targets, and toString returns each one's lowercase value.
 */
package app.share.model

enum class ShareTargetApp(private val value: String) {
    FACEBOOK("facebook"), INSTAGRAM("instagram");

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(stringValue: String?): ShareTargetApp {
            entries.forEach {
                if (it.toString() == stringValue)
                    return it
            }

            // Matching is exact and case-sensitive, so null or unknown input falls back to
            // FACEBOOK.
            return FACEBOOK
        }
    }
}

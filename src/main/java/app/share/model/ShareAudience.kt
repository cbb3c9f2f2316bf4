/*
 * Lists who a share may reach, and NONE carries a null value.
 */
package app.share.model

enum class ShareAudience(val value: String?) {
    NONE(null),
    ONLY_ME("only_me"),
    FRIENDS("friends"),
    EVERYONE("everyone");
}

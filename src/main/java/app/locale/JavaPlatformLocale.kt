/*
 * Adapts java.util.Locale to PlatformLocale. The region comes from the country code, and the tag
 * comes from toLanguageTag.
 */
package app.locale

import java.util.Locale

class JavaPlatformLocale(val locale: Locale): PlatformLocale {
    override val script: String
        get() = locale.script
    override val languageTag: String
        get() = locale.toLanguageTag()
    override val language: String
        get() = locale.language
    override val region: String
        get() = locale.country
}

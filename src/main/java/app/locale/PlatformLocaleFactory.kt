/*
 * Creates PlatformLocale values from tags and supplies the locale list that AppLocale.current
 * reads.
 */
package app.locale

interface PlatformLocaleFactory {
    fun forLanguageTag(languageTag: String): PlatformLocale
    val locales: LocaleList2
}

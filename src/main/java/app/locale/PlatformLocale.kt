/*
 * Exposes the locale parts that AppLocale reads; JavaPlatformLocale supplies them from
 * java.util.Locale.
 */
package app.locale

interface PlatformLocale {
    val script: String
    val languageTag: String

    val language: String
    val region: String
}

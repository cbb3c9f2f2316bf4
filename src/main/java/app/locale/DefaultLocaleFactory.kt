/*
 * Builds locales through java.util.Locale, and its list holds only the JVM default locale, which
 * is rebuilt on each read.
 */
package app.locale

import java.util.Locale

class DefaultLocaleFactory : PlatformLocaleFactory {
    override fun forLanguageTag(languageTag: String): PlatformLocale = JavaPlatformLocale(Locale.forLanguageTag(languageTag))

    override val locales: LocaleList2
        get() = LocaleList2(
            listOf(AppLocale(JavaPlatformLocale(Locale.getDefault())))
        )
}

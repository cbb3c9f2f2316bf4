/*
 * Wraps a PlatformLocale in a Compose-immutable value whose equality, hash and string form all
 * come from its language tag. It can be built from a tag through the shared factory.
 */
package app.locale

import androidx.compose.runtime.Immutable

@Immutable
class AppLocale(val platformLocale: PlatformLocale) {

    constructor(languageTag: String) : this(
        LocaleFactoryHolder.factory.forLanguageTag(languageTag)
    )

    val language: String
        get() = platformLocale.language

    val region: String
        get() = platformLocale.region

    val script: String
        get() = platformLocale.script

    val languageTag: String
        get() = platformLocale.languageTag

    /**
     * Two AppLocale("en-US") values are equal even though each one wraps a separate locale object.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other == null -> false
            other is AppLocale -> when {
                this === other -> true
                else -> languageTag == other.languageTag
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String = languageTag

    companion object {
        val current: AppLocale
            get() {
                // Index 0 of the factory's list is taken as the current locale.
                return LocaleFactoryHolder.factory.locales[0]
            }
    }
}

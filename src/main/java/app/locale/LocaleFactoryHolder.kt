/*
 * Calls create once, on first access to the object, and shares the resulting factory with
 * AppLocale.
 */
package app.locale

internal object LocaleFactoryHolder {
    val factory: PlatformLocaleFactory = create()
}

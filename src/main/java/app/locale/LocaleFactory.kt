/*
 * Supplies the PlatformLocaleFactory, returning a new LocaleListFactory on each call.
 */
package app.locale

internal fun create(): PlatformLocaleFactory = LocaleListFactory()

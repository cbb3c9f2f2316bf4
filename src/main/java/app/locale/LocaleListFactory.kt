/*
 * Builds the locale list from Android's LocaleList.getDefault, converting each entry into an
 * AppLocale, and caches the result under a lock. The cache is kept while the platform returns the
 * same LocaleList object, and a new object causes a rebuild. It needs API 24, where LocaleList
 * first appears.
 */
package app.locale

import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
internal class LocaleListFactory : PlatformLocaleFactory {

    /**
     * Both cache fields are read and written only inside the lock, so they always describe the
     * same list.
     */
    private var cachedLocales: LocaleList2? = null
    private var localeList: LocaleList? = null
    private val cacheLock: SynchronizedObject = createSynchronizedObject()

    override fun forLanguageTag(languageTag: String): PlatformLocale = JavaPlatformLocale(Locale.forLanguageTag(languageTag))

    override val locales: LocaleList2
        get() {
            // This is read before taking the lock, and inside the lock it is compared by identity
            // with the list the cache was built from.
            val javaLocales = LocaleList.getDefault()
            return synchronized(cacheLock) {
                val cached = cachedLocales
                // Reuse the cache only while the platform still returns the same list instance
                if (cached != null && javaLocales === localeList) {
                    cached
                } else {
                    val newLocales = LocaleList2(
                        localeList = (0 until javaLocales.size()).map {
                            AppLocale(JavaPlatformLocale(javaLocales[it]))
                        }
                    )
                    localeList = javaLocales
                    cachedLocales = newLocales
                    newLocales
                }
            }
        }
}

/*
 * Any plain object can serve as a monitor, and each call returns a new one.
 */
package app.locale

/** The lock LocaleListFactory guards its cache with (Compose keeps its own one internal). */
internal typealias SynchronizedObject = Any

internal fun createSynchronizedObject(): SynchronizedObject = Any()

package counters

/**
 * Declares an empty object with one shared instance and no members.
 */
object Singleton

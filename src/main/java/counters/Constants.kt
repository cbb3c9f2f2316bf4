package counters

/**
 * Declares an empty class with no members, fields or behaviour.
 */
class Constants

package app.config

/**
 * The facility name shown before any screen state sets one: the name stored when the facility
 * info was last loaded.
 */
fun defaultFacility(): String = _lastMessage

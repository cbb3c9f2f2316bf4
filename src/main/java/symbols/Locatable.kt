package symbols

/**
 * Implemented by anything that may report a source location, or null when it has none.
 */
interface Locatable {
    val location: SourceLocation?
}

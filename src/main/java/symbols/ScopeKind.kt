package symbols

/**
 * The two kinds of scope a lookup can be recorded in.
 */
enum class ScopeKind {
    PACKAGE,
    CLASSIFIER,
}

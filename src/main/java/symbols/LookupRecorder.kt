package symbols

/**
 * Records a name looked up at a file position within a package or classifier scope. Disabled
 * ignores every record and reports itself as not enabled.
 */
interface LookupRecorder {

    fun record(
        filePath: String,
        position: Position,
        scopeFqName: String,
        scopeKind: ScopeKind,
        name: String,
    )

    fun isEnabled(): Boolean

    object Disabled : LookupRecorder {

        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String,
        ) = Unit

        override fun isEnabled(): Boolean = false
    }
}

package briridex

/** A Golf Cash transaction option, made of its type and a description. */
public data class BrasaVioOption(
    /** The type of this entry. */
    val type: Type2,
    /** A description of the option. */
    val description: String,
) {
    /**
     * Each type carries a fixed integer code used to look it up; codes must stay unique, since
     * fromValue returns the first match.
     */
    public enum class Type2(public val code: Int) {
        PAY(1),
        RELOAD(2),
        TIP(3),
        GIFT(4);

        public companion object {
            /** Returns the type with the given code, or null if no type has it. */
            public fun fromValue(value: Int): Type2? {
                // Unknown codes give null instead of throwing, so callers must handle a missing
                // type.
                return entries.firstOrNull { it.code == value }
            }
        }
    }
}

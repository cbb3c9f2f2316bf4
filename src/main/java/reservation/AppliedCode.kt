/*
 * Pairs a code and its description with its own id and a program id.
 */
package reservation

data class AppliedCode(
    val id: Int,
    val programId: Int,
    val code: String,
    val description: String
)

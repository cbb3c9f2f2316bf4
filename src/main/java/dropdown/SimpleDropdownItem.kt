/*
 * Holds one dropdown entry; selectedName defaults to name when omitted.
 */
package dropdown

data class SimpleDropdownItem(
    val id: Int,
    val name: String,
    val selectedName: String = name,
)

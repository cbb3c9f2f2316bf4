/*
 * Enumerates two field kinds, name and email, as distinct constants.
 */
package fieldtype

enum class FieldType {
    NAME,
    EMAIL
}

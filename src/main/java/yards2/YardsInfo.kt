/*
 * Plain holder of a yard amount, its description and a limit value.
 */
package yards2

data class YardsInfo(val amount: Int, val description: String, val limit: Int)

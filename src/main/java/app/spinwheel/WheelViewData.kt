/*
 * Holds the wheel's segment labels and the optional result of a spin.
 */
package app.spinwheel

data class WheelViewData(
    val values: List<String>,
    val result: Result?,
) {
    data class Result(val index: Int, val text: String, val hasWon: Boolean)
}

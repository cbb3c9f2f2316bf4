package symbols

import java.io.Serializable

/**
 * Serializable line and column pair, where unknown uses -1 for both.
 */
data class Position(val line: Int, val column: Int) : Serializable {
    companion object {
        val unknown: Position = Position(-1, -1)
    }
}

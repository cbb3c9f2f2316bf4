package counters

/**
 * Calls [action] with each set bit of [value], lowest first, and its running index.
 */
internal inline fun forEachSetBit(
    value: Int,
    action: (bit: Int, index: Int) -> Unit,
) {
    var bit = value
    var index = 0
    while (bit != 0) {
        val selectedBit = Integer.lowestOneBit(bit)
        action(selectedBit, index++)
        // Clearing the reported bit makes the loop end. For example, 0b1010 gives bit 2 at index
        // 0, then bit 8 at index 1.
        bit = bit xor selectedBit
    }
}

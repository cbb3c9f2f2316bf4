/*
 * Gives each group size its own bit, so several sizes fit in one Int and decode back into an
 * EnumSet.
 */
package reservation

import java.util.EnumSet

enum class MidaZoGroupSize(val bitMapValue: Int, val value: Int) {
    NONE(bitMapValue = 0b00000, value = 0),
    ONE(bitMapValue = 0b00001, value = 1),
    TWO(bitMapValue = 0b00010, value = 2),
    THREE(bitMapValue = 0b00100, value = 3),
    FOUR(bitMapValue = 0b01000, value = 4),
    GROUP(bitMapValue = 0b10000, value = 5);

    companion object {
        fun fromBitMap(map: Int): EnumSet<MidaZoGroupSize> {
            // The loop stops at the highest set bit, so map 0b00110 yields TWO and THREE, while 0
            // or a negative map yields an empty set.
            val highestBit = Integer.highestOneBit(map)
            return EnumSet.noneOf(MidaZoGroupSize::class.java).apply {
                var bit = 1
                while (bit <= highestBit) {
                    if ((map and bit) != 0) {
                        // Bits with no matching entry are skipped, and NONE, whose value is 0,
                        // never appears.
                        findByBitMapValue(bit)?.let(::add)
                    }
                    bit = bit shl 1
                }
            }
        }

        fun findByBitMapValue(value: Int): MidaZoGroupSize? =
            entries.firstOrNull { it.bitMapValue == value }
    }
}

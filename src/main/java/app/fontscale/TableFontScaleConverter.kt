package app.fontscale

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import kotlin.math.abs
import kotlin.math.sign

/**
 * Holds predetermined conversion factors between density-independent pixels (dp)
 * and scale-independent pixels (sp) for different font scales.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class TableFontScaleConverter @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) constructor(
    fromSp: FloatArray,
    toDp: FloatArray
) : FontScaleConverter {
    /**
     * Both arrays are read at the same index, so their lengths must match. The nonzero rule keeps
     * the reads of last() and of index 0 below in bounds.
     */
    init {
        require(fromSp.size == toDp.size && fromSp.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * This is the array as passed in, not a copy. convertSpToDp runs binarySearch on it, so it
     * must be in ascending order.
     */
    @VisibleForTesting
    val fromSpValues: FloatArray = fromSp

    /**
     * convertDpToSp runs binarySearch on this array, so it must also be in ascending order.
     */
    @VisibleForTesting
    val toDpValues: FloatArray = toDp

    /**
     * Converts a value in sp units to dp units.
     *
     * @param sp The value in scale-independent pixels (sp).
     * @return The converted value in density-independent pixels (dp).
     */
    override fun convertSpToDp(sp: Float): Float = convert(sp, fromSpValues, toDpValues)

    /**
     * Converts a value in dp units to sp units.
     *
     * @param dp The value in density-independent pixels (dp).
     * @return The converted value in scale-independent pixels (sp).
     */
    override fun convertDpToSp(dp: Float): Float = convert(dp, toDpValues, fromSpValues)

    /**
     * One routine serves both directions. The callers only swap which array is searched.
     */
    companion object {
        /**
         * Converts a font size from source units to target units using linear interpolation.
         *
         * @param sourceValue The font size value in source units (dp or sp)
         * @param sourceValues Table of source values (dp or sp) for different font scales
         * @param targetValues Corresponding values in target units (sp or dp) for the same font scales
         * @return The converted font size value in target units (sp or dp)
         */
        private fun convert(
            sourceValue: Float,
            sourceValues: FloatArray,
            targetValues: FloatArray,
        ): Float {
            // Only magnitudes are looked up, and the sign is put back afterwards. So -12 converts
            // like 12 and is then negated. sign(0f) is 0, so zero always maps to zero.
            val absSourceValue = abs(sourceValue)
            val sign = sign(sourceValue)

            return sign * run {
                // On a miss this returns -(insertionPoint + 1), which is decoded below.
                val index = sourceValues.binarySearch(absSourceValue)

                when {
                    // Exact match found in the table
                    index >= 0 -> targetValues[index]

                    else -> {
                        // No exact match: extrapolate past the table end or interpolate between neighbours
                        val insertionPoint = -(index + 1)

                        // The table-end case must be tested first, because the general branch
                        // reads sourceValues[insertionPoint].
                        when {
                            // Past the end the ratio is applied to the signed value directly
                            insertionPoint == sourceValues.size ->
                                return if (sourceValues.last() == 0f) {
                                    // A zero last entry would otherwise divide by zero.
                                    0f
                                } else {
                                    // This return leaves convert directly and skips the outer sign
                                    // multiply, so the signed input is used here. For example, a
                                    // last pair of 100 and 200 with input -150 gives -300.
                                    sourceValue * (targetValues.last() / sourceValues.last())
                                }
                            // Values below the first entry use (0, 0) as the lower neighbour.
                            insertionPoint == 0 -> MathUtils.basicConvertPrecached(
                                0f, targetValues[0],
                                0f, sourceValues[0],
                                absSourceValue
                            )
                            else -> MathUtils.basicConvertPrecached(
                                targetValues[insertionPoint - 1], targetValues[insertionPoint],
                                sourceValues[insertionPoint - 1], sourceValues[insertionPoint],
                                absSourceValue
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Two converters are equal when both tables hold the same numbers, even if the arrays are
     * different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TableFontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    /**
     * The hash comes from the array contents, matching equals.
     */
    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
            "toDpValues=${toDpValues.contentToString()}}"
    }
}

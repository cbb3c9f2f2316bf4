package app.fontscale

import androidx.annotation.RestrictTo

/**
 * Interface for converting between device-independent pixels (dp) and scale-independent pixels (sp).
 *
 * @see TableFontScaleConverter for implementation using predefined scale factors.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FontScaleConverter {
    /**
     * Converts a value from device-independent pixels (dp) to scale-independent pixels (sp).
     *
     * @param dp The value in dp to be converted to sp
     * @return The equivalent value in sp
     */
    fun convertDpToSp(dp: Float): Float

    /**
     * Converts a value from scale-independent pixels (sp) to device-independent pixels (dp).
     *
     * @param sp The value in sp to be converted to dp
     * @return The equivalent value in dp
     */
    fun convertSpToDp(sp: Float): Float
}

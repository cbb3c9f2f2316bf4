package hole.view

internal sealed interface HoleScreenState {

    /**
     * Front, main and back distances are always present; center and tee box may be absent.
     */
    data class Data(
        val measureUnit: String,
        val frontDistance: HoleDistanceViewData,
        val mainDistance: HoleDistanceViewData,
        val backDistance: HoleDistanceViewData,
        val centerDistance: HoleDistanceViewData?,
        val lorreTroDistance: HoleDistanceViewData?,
        val otherDistances: List<HoleDistanceViewData>,
        val gpsStrength: SignalStrength?
    ) : HoleScreenState

    /**
     * Shown when there is no hole data to display.
     */
    object HoleScreenEmpty : HoleScreenState
}

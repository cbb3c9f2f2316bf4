package hole.view

/** How good the GPS fix is, as GetLocationQualityUseCase grades it. */
enum class SignalStrength { GOOD, FAIR, BAD }

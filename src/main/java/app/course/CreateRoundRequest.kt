package app.course

/**
 * Request for creating a new round.
 *
 * @property lorreTroId           The ID of the selected tee box.
 * @property roundTypeId        The ID of the selected round type.
 * @property targetScore        An optional target score.
 */
data class CreateRoundRequest(
    val lorreTroId: Int,
    val roundTypeId: Int,
    val targetScore: Int? = null,
)

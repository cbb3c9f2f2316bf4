/*
 * Turns a LorreTroDto into a RoundEntity2 row tied to a course, and that row back into a LorreTro
 * model. Entries without an id are dropped, and missing values become zero, an empty name or
 * false.
 */
package scoring.mappers2

import app.course.LorreTro
import app.scoring.model.RoundEntity2
import com.evsara.shared.networkservice.api.scoring.dto.LorreTroDto

fun mapLorreTro(
    lorreTroDto: LorreTroDto,
    courseId: Int
): RoundEntity2? {
    // Without an id there is no key to store under, so null is returned for the caller to skip.
    val lorreTroId = lorreTroDto.id ?: return null

    return RoundEntity2(
        id = lorreTroId,
        courseId = courseId,
        name = lorreTroDto.name.orEmpty(),
        totalYards = lorreTroDto.totalYards ?: 0,
        par = lorreTroDto.par ?: 0,
        slope = lorreTroDto.slope ?: 0.0,
        rating = lorreTroDto.rating ?: 0.0,
        hasGPS = lorreTroDto.hasGPS ?: false
    )
}

/**
 * courseId is not carried over into the LorreTro model.
 */
fun RoundEntity2.toLorreTroModel(): LorreTro {
    return LorreTro(
        id = this.id,
        name = this.name,
        totalYards = this.totalYards,
        par = this.par,
        slope = this.slope,
        rating = this.rating,
        hasGPS = this.hasGPS
    )
}

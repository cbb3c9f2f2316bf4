/*
 * Converts a Facility domain model into FacilityDetailsViewData. Each course becomes a
 * CourseInfoViewData header through an extension that takes the resource provider and the
 * formatter's rating and slope value. The remaining fields are copied across, with the customer
 * support email becoming email and the course image URLs becoming imageUrls.
 */
package facilitydetails

import analytics.model.Converter
import app.facility.FacilityDetailsViewData
import app.golf.mapping.toCourseHeaderViewData
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData
import facility.Facility
import javax.inject.Inject
import presentation.usecase.course.CourseRatingFormatter

class FacilityDetailsViewDataMapper @Inject constructor(
    private val getCourseRatingUseCase: CourseRatingFormatter,
    private val resourceProvider: ResourceProvider
) : Converter<Facility, FacilityDetailsViewData>  {

    override fun convert(input: Facility): FacilityDetailsViewData {

        // Course order is preserved, and a facility with no courses yields an empty list.
        val courses: List<CourseInfoViewData> = input.courses.map {
            it.toCourseHeaderViewData(
                resourceProvider,
                getCourseRatingUseCase.formatRatingSlope(
                    it.rating,
                    it.slope
                )
            )
        }

        // Fields are copied as is; the address is formatted into one line.
        return FacilityDetailsViewData(
            name = input.name,
            fullAddress = input.address.getFormattedAddress(),
            latitude = input.latitude,
            longitude = input.longitude,
            phoneNumber = input.phoneNumber,
            email = input.customerSupportEmail,
            courses = courses,
            mapUrl = input.mapUrl,
            imageUrls = input.courseImageUrls,
            courseUrl = input.courseUrl
        )
    }
}

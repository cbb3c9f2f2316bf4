package facilitydetails

import analytics.model.Converter
import app.facility.FacilityDetails
import coursemapping.toCourseHeaderViewData
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider
import com.evsara.shared.presentation.ui.course.home.views.CourseHeaderViewData
import facility.Facility
import javax.inject.Inject
import presentation.usecase.course.CourseRatingFormatter

class FacilityDetailsViewDataMapper @Inject constructor(
    private val getCourseRatingUseCase: CourseRatingFormatter,
    private val resourceProvider: ResourceProvider
) : Converter<Facility, FacilityDetails>  {

    /**
     * Each course's rating and slope are formatted into one value before the header view data is
     * built.
     */
    override fun convert(input: Facility): FacilityDetails {

        // Course order in the result follows the input order.
        val courses: List<CourseHeaderViewData> = input.courses.map {
            it.toCourseHeaderViewData(
                resourceProvider,
                getCourseRatingUseCase.formatRatingSlope(
                    it.ratingValue,
                    it.slopeValue
                )
            )
        }

        // Fields are copied as is; latitude is read directly while the other location and contact
        // fields come from alias properties.
        return FacilityDetails(
            name = input.name,
            fullAddress = input.addressAlias.fullAddress,
            latitude = input.latitude,
            longitude = input.longitudeAlias,
            phoneNumber = input.phoneNumberAlias,
            email = input.customerSupportEmail,
            courses = courses,
            mapUrl = input.mapUrlAlias,
            imageUrls = input.courseImageUrls,
            courseUrl = input.courseUrlAlias
        )
    }
}

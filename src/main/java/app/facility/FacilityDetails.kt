/*
 * Holds the display-ready details of one facility: contact data, map coordinates and map URL,
 * image URLs, course URL and its list of course summaries.
 */
package app.facility

import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData

data class FacilityDetailsViewData(
    val name: String,
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
    val phoneNumber: String,
    val email: String,
    val courses: List<CourseInfoViewData>,
    val mapUrl: String,
    val imageUrls: List<String>,
    val courseUrl: String,
)

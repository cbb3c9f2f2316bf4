/*
 * Supplies sample FacilityUiState values to Compose previews that use this provider. A preview
 * renders once per value, in order: a Data state whose facility lists no courses, a Data state
 * listing two courses, then Loading. The weather, address and contact fields stay fixed across
 * both Data entries, while coordinates are zero and the map and image URLs are empty strings.
 */
package com.evsara.shared.presentation.ui.course.details

import app.facility.FacilityDetailsViewData
import app.facility.FacilityUiState
import app.weather.WeatherViewData
import com.evsara.shared.presentation.ui.course.home.views.CourseInfoViewData
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The type argument fixes what the preview parameter receives: each element of values is handed
 * over as one FacilityUiState.
 */
class CourseDetailsPreviewProvider : PreviewParameterProvider<FacilityUiState> {
    /**
     * Written as a getter, so every read of values builds new state objects instead of reusing
     * stored ones. The two Data entries differ only in courses, which lets the empty course list
     * and the populated one be compared side by side.
     */
    override val values get() = sequenceOf(
        FacilityUiState.Data(
            weather = WeatherViewData(
                iconRes = com.evsara.shared.presentation.R.drawable.w119,
                description = "Partly Cloudy",
                wind = "Wind: SW 3.0 mph",
                temperature = "High/Low: 88/58F",
            ),
            details = FacilityDetailsViewData(
                name = "Cedar Hollow",
                fullAddress = "Cedar Hollow Links, 100 Sample Rd, Springfield, ST 00000",
                latitude = 0.0,
                longitude = 0.0,
                phoneNumber = "555-010-0100",
                email = "info@cedarhollow.example",
                courses = emptyList(),
                mapUrl = "",
                imageUrls = listOf("", "", ""),
                courseUrl = "https://www.cedarhollow.example",
            ),
            isContactBtnLoading = false,
        ),
        FacilityUiState.Data(
            weather = WeatherViewData(
                iconRes = com.evsara.shared.presentation.R.drawable.w119,
                description = "Partly Cloudy",
                wind = "Wind: SW 3.0 mph",
                temperature = "High/Low: 88/58F",
            ),
            details = FacilityDetailsViewData(
                name = "Cedar Hollow",
                fullAddress = "Cedar Hollow Links, 100 Sample Rd, Springfield, ST 00000",
                latitude = 0.0,
                longitude = 0.0,
                phoneNumber = "555-010-0100",
                email = "info@cedarhollow.example",
                courses = listOf(
                    CourseInfoViewData(
                        name = "Sunrise",
                        par = "69 Par",
                        yards = "2125 Yards",
                        ratingAndSlope = "73.4 / 115",
                    ),
                    CourseInfoViewData(
                        name = "Black 9",
                        par = "71 Par",
                        yards = "6931 Yards",
                        ratingAndSlope = "74.1 / 135",
                    ),
                ),
                mapUrl = "",
                imageUrls = listOf("", "", ""),
                courseUrl = "https://www.cedarhollow.example",
            ),
            isContactBtnLoading = false,
        ),
        FacilityUiState.Loading,
    )
}

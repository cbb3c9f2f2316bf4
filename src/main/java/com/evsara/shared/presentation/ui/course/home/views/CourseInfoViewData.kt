/*
 * Holds a course's name, par, yards and rating-and-slope as preformatted strings.
 */
package com.evsara.shared.presentation.ui.course.home.views

data class CourseInfoViewData(
    val name: String,
    val par: String,
    val yards: String,
    val ratingAndSlope: String
)

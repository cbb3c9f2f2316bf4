package com.evsara.shared.presentation.ui.common.views.custom.facility

import androidx.compose.runtime.Composable

/** Toolbar title with the facility's name and logo under it when [facility] is given. */
@Composable
fun FacilityScreenToolbarTitleLayout(title: String, facility: FacilityNameViewData?) =
    FacilityScreenToolbarTitleLayout(title = title, viewData = facility)

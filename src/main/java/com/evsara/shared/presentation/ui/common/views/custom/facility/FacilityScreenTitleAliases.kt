package com.evsara.shared.presentation.ui.common.views.custom.facility

import androidx.compose.runtime.Composable

/** Screen title with the facility's name and logo under it when [mainTitle] is given. */
@Composable
fun FacilityScreenTitleLayout(title: String, mainTitle: FacilityNameViewData?) =
    FacilityScreenTitleLayout(title = title, viewData = mainTitle)

package com.evsara.shared.presentation.ui.common.views.custom.facility

import androidx.compose.runtime.Composable

/** Facility name led by the given image. */
@Composable
fun FacilityNameLayout(pTitle: String, pImage: @Composable () -> Unit) =
    FacilityNameText(name = pTitle, content = pImage)

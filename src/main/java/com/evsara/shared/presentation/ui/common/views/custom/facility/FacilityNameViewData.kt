/*
 * Carries a facility's name and image values as one immutable record.
 */
package com.evsara.shared.presentation.ui.common.views.custom.facility

data class FacilityNameViewData(val name: String = "", val image: String = "")

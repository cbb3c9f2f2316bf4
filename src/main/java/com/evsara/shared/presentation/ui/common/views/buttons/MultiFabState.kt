/*
 * Two-value flag: the control is either COLLAPSED or EXPANDED, nothing between.
 */
package com.evsara.shared.presentation.ui.common.views.buttons

enum class MultiFabState {
  COLLAPSED,
  EXPANDED
}

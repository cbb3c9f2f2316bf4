/*
 * Describes one tab by id, title and optional badge text.
 */
package com.evsara.shared.presentation.ui.common.views.tabs

data class TabViewData(val id: Int , val title : String , val badge : String?) {
    val tabId: Int get() = id
}

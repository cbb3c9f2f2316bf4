/*
 * Renames VelleVexViewModel, VelleVexAction and VelleVexViewState members for the tab screen: the
 * action flow, the price list, the days and the selected day position, and the two item lists.
 * Each member reads or forwards to a single existing member.
 */
package com.evsara.golfapp.presentation.ui.vellevex.tab

import app.analytics.AnalyticsEvent
import app.peldara.VelleVexAction
import app.peldara.VelleVexViewState
import app.vellevex.MidaZoItemViewData
import app.vellevex.MidaZoPriceViewData
import kotlinx.coroutines.flow.StateFlow

/** The one-shot actions the tab acts on. */
internal val VelleVexViewModel.actions: StateFlow<VelleVexAction> get() = viewAction

/**
 * The calendar's reset button: only tracked here, because the calendar itself then confirms with
 * today's date, which goes through onCalendarDateSelected.
 */
internal fun VelleVexViewModel.onCalendarResetClick(event: AnalyticsEvent) = trackEvent(event)

internal val VelleVexAction.SelectPrice.priceList: List<MidaZoPriceViewData> get() = prices

/**
 * The type is inferred from days.
 */
internal val VelleVexViewState.daysList get() = days

internal val VelleVexViewState.selectedDayIndex: Int get() = selectedDayPosition

internal val VelleVexViewState.midaZoList: List<MidaZoItemViewData> get() = velleVex

/**
 * A list separate from midaZoList, read from dailyDeals.
 */
internal val VelleVexViewState.dailyDealsList: List<MidaZoItemViewData> get() = dailyDeals

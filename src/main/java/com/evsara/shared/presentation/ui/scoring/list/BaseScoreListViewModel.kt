/*
 * Backs a screen listing scored rounds grouped by day, exposing one state flow for the list and
 * one for one-shot events such as delete alerts, option menus and round summaries. A subclass must
 * call initScores to start collecting the repository's round stream; each emission replaces the
 * cached rounds and republishes them grouped by day. onStart asks the repository for courses with
 * fetch set. Because a StateFlow drops a value equal to its current one, consumers call
 * acknowledgeEvent to reset to Idle so a repeated event is delivered again.
 */
package com.evsara.shared.presentation.ui.scoring.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.course.Round
import com.evsara.shared.common.utils.DateHelper
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi
import com.evsara.shared.presentation.ui.common.views.alerts.AlertUi.AlertType
import com.evsara.shared.presentation.ui.common.views.custom.facility.FacilityNameViewData
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.presentation.ui.scoring.common.views.RoundViewData
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.repository.scoring.ScoringRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import scoring.ScoreEvent
import scoring.ScoreItemsViewData
import scoring.ScoreListState

open class BaseScoreListViewModel(
    private val scoringRepository: ScoringRepository,
    private val getRoundSummaryUseCase: GetRoundSummaryUseCase,
    private val formatTitleDateUseCase: FormatTitleDateUseCase,
    private val dateUtils: DateHelper

): BaseSharedViewModel() {

    /**
     * Stays Empty until the collector in initScores publishes, and goes back to Empty if the
     * observed stream fails.
     */
    protected val scoresState = MutableStateFlow<ScoreListState>(ScoreListState.Empty)
    /**
     * Holds the last event until acknowledgeEvent replaces it with Idle.
     */
    protected val eventFlow = MutableStateFlow<ScoreEvent>(ScoreEvent.Idle)

    /**
     * Snapshot of the latest emission, read by onScoreClick; it stays empty before the first
     * emission.
     */
    protected var rounds: List<Round> = emptyList()

    val scoreEvents: StateFlow<ScoreEvent>
        get() = eventFlow

    val scores: StateFlow<ScoreListState>
        get() = scoresState

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs on every start of the owner, and the call's result is not used here.
        runSafely(scheduleLoading = true) { scoringRepository.getCourses(fetch = true) }
    }

    fun acknowledgeEvent() {
        viewModelScope.launch { eventFlow.emit(ScoreEvent.Idle) }
    }

    fun deleteRound(id: Int){
        runSafely(scheduleLoading = true) {
            // The success alert follows only if deleteCourse returns normally; if it throws,
            // nothing is emitted from this block.
            scoringRepository.deleteCourse(id)

            val alert = AlertUi(
                title = resourceProvider.getString(R.string.General_Success_Title),
                message = resourceProvider.getString(R.string.ScoreList_DeleteSuccess),
                type = AlertType.PositiveAlertType
            )

            eventFlow.emit(ScoreEvent.ScoreRemoved(alert))

        }
    }





    /**
     * After catch handles an upstream error, the flow completes, so the list stops updating until
     * initScores is called again.
     */
    protected fun initScores() {
        viewModelScope.launch {
            // Keep the latest rounds for click lookups, then publish them grouped by day
            scoringRepository.observeCourses()
                .onEach { courses -> rounds = courses }
                .map { courses -> ScoreListState.Data(groupRoundsByDate(courses)) }
                .catch { scoresState.value = ScoreListState.Empty }
                .collect { state -> scoresState.value = state }
        }
    }



    fun onOptionsClick(roundId: Int) {
        viewModelScope.launch {
            eventFlow.emit(ScoreEvent.ScoreOptions(roundId))
        }

    }

    fun onScoreClick(id: Int) {
        runSafely(scheduleLoading = true) {
            // An id not in the cached rounds, for example one clicked before the first emission,
            // ends the block without emitting an event.
            val round = rounds.firstOrNull { it.id == id } ?: return@runSafely
            val roundSummary = getRoundSummaryUseCase(round)
            eventFlow.emit(ScoreEvent.Summary(roundSummary))
        }
    }

    /**
     * groupBy keeps the order in which days first appear and the input order of rounds within each
     * day; nothing here sorts by date.
     */
    protected fun groupRoundsByDate(rounds: List<Round>): List<ScoreItemsViewData> {
        val groupedRounds = rounds
            .groupBy { dateUtils.getStartOfDay(it.teeDateTime) }
        return groupedRounds
            .map { (date, rounds) ->
                ScoreItemsViewData(
                    title = formatTitleDateUseCase.format(date),
                    items = rounds.map { round ->
                        val diff = round.totalScore - round.par
                        // The facility label joins facility name and course name with a bullet, so
                        // the course name appears both here and in the round data.
                        ScoreItemsViewData.Item(
                            roundId = round.id,
                            data = RoundViewData(
                                date = dateUtils.formatSystemZonedDateTime(round.teeDateTime, "MMM dd"),
                                totalHolesPlayed = round.holesPlayed,
                                lorreTroName = round.teeName,
                                courseName = round.courseName,
                                totalScore = round.totalScore.toString(),
                                scoreOverPar = if(diff > 0) "+$diff" else diff.toString()
                            ),
                            facilityInfo = FacilityNameViewData(
                                name = "${round.facilityName} \u2022 ${round.courseName}",
                                image = round.facilityImage
                            )
                        )
                    }
                )
            }
    }

}

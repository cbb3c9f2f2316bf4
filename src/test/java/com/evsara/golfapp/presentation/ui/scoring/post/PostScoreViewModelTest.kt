/*
 * Tests manual score posting through the PostScore view model against an in-process backend and
 * the real scoring repository. setUp builds the round-summary and tee-box use cases on that
 * repository. It also gives them an account proxy that only answers getCustomerInfo. post() waits
 * for the form, selects the Blue tee, waits until the typed score shows in the view state and then
 * posts. Tests check the view model's actions and alert events, then read rounds back through the
 * repository to see what was stored.
 */
package com.evsara.golfapp.presentation.ui.scoring.post

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.alert.state.AlertState
import app.scorecard.ScoreAction
import app.scorecard.ScoreState
import app.timing.ElapsedTimer
import app.ui.mapper.YardsMapper
import backend.BackendServer
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.R
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoringTeeBoxesUseCase
import com.evsara.shared.presentation.usecase.scoring.ScoringValueValidator
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.await
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.scoring.ScoringRepository
import com.evsara.shared.repository.unused
import customer.model.CustomerInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter

/**
 * Posting a manual score: the score is saved as a finished round and summed up; a total the backend refuses leaves no round.
 *
 * The view model runs on the main looper as in the app, not on a test Main: an unconfined Main would map the tee
 * boxes on the database's thread and read the resource provider before the factory injects it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostScoreViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    private val backend = BackendServer(port = 0).start()
    /**
     * One instance serves the view model and the assertions, so the expected strings resolve
     * exactly as the view model's do.
     */
    private val resources = ResourceProviderImplementation(context)
    private lateinit var repository: ScoringRepository
    private lateinit var model: PostScoreViewModel

    @Before
    fun setUp() = runBlocking {
        // An error is reported to Crashlytics before it is shown.
        kit.firebase()
        val network = kit.signIn(backend)
        repository = kit.scoring(network)
        // A fixed customer, returned for every getCustomerInfo call.
        val customer = CustomerInfo("g", "demo@example.com", "demo", "Demo", "Golfer", "", "", "", false, true, false, 0, false)
        // Any method other than getCustomerInfo fails with its name, which exposes account calls
        // the test does not expect.
        val account: AccountRepository = proxy { name, _ -> if (name == "getCustomerInfo") customer else error("unused: $name") }
        val numbers = DefaultNumberFormatter()
        // The summary use case reads the same repository and account as the view model.
        val summary = GetRoundSummaryUseCase(
            repository, account, GetScoreOverParUseCase(), CourseRatingFormatter(numbers), kit.host, YardsMapper(numbers), kit.dates,
        )
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        model = PostScoreViewModelFactory.create(
            { repository }, { unused() }, { account }, { ScoringValueValidator(resources) }, { summary },
            { GetScoringTeeBoxesUseCase(repository) }, { numbers }, { kit.dates }, { SavedStateHandle(mapOf("id" to "1")) },
            { resources }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        // There is no resetMain here, because this class never replaces Main.
        kit.close(backend)
    }

    /** Fills the form on the Blue tee and posts [score]. */
    private fun post(score: String) {
        val form = await({ model.getViewState().value }) { it is ScoreState.ScoreData } as ScoreState.ScoreData
        // first throws if the loaded tee boxes include none titled Blue.
        model.onLorreTroSelected(form.teeBoxes.first { it.title == "Blue" })
        model.onScoreChange(score)
        // This waits until the state holds the typed score, so that postScore works from the
        // updated form.
        await({ model.getViewState().value }) { (it as ScoreState.ScoreData).score.value == score }
        model.postScore()
    }

    @Test
    fun aPostedScoreIsSavedAndSummedUp() {
        post("82")

        val action = await({ model.actions.value }) { it is ScoreAction.Summary } as ScoreAction.Summary
        assertEquals("82", action.data.scoreData.score)
        val success = await({ model.events.value }) { it is AlertState.Success } as AlertState.Success
        assertEquals(resources.getString(R.string.PostScore_Success), success.alertUI?.message)
        // The round is read back from the repository by the summary's roundId; single fails unless
        // exactly one round has that id.
        val round = runBlocking { repository.getCourses(false) }.single { it.id == action.roundId }
        assertEquals(82, round.totalScore)
        assertEquals("Blue", round.teeName)
    }

    @Test
    fun closingTheSummaryWhileAnAccountValidationIsPendingDismissesIt() {
        post("82")
        val summary = await({ model.actions.value }) { it is ScoreAction.Summary } as ScoreAction.Summary
        // Marking an account validation as pending moves the action to Confirm; the next line
        // waits for that before closing the summary.
        model.onAccountValidationRequired()
        await({ model.actions.value }) { it == ScoreAction.Confirm }

        // Closed with the summary's own roundId while Confirm is still pending.
        model.onRoundSummaryClosed(summary.roundId, false)

        assertEquals(ScoreAction.Dismiss, await({ model.actions.value }) { it == ScoreAction.Dismiss })
    }

    @Test
    fun aScoreTheBackendRefusesShowsAnErrorAndSavesNoRound() {
        post("3")

        val error = await({ model.events.value }) { it is AlertState.Error }
        assertTrue(error is AlertState.Error)
        // Read right after the error shows, so no summary has replaced the action by then.
        assertTrue(model.actions.value !is ScoreAction.Summary)
        // Asked with true, and the repository reports no rounds at all.
        assertTrue(runBlocking { repository.getCourses(true) }.isEmpty())
    }

    @Test
    fun aScoreAboveTheByteLimitIsRefusedBeforePosting() {
        // The form is captured first, so the final check can tell that tee boxes were loaded.
        val form = await({ model.getViewState().value }) { it is ScoreState.ScoreData } as ScoreState.ScoreData
        // A score of 300 lies above 255, so it fits no byte, signed or unsigned.
        model.onScoreChange("300")

        val state = await({ model.getViewState().value }) { (it as ScoreState.ScoreData).score.value == "300" } as ScoreState.ScoreData
        assertEquals(resources.getString(R.string.General_InvalidValue), state.score.error)
        // The button stays disabled although tee boxes exist, because the score carries an error
        // and no tee was selected.
        assertTrue(form.teeBoxes.isNotEmpty() && !state.isButtonEnabled)
    }
}

/*
 * Plays one hole of a GPS round through the round view model. Setup starts Firebase once, points
 * the network at the local backend through a system property, and builds the scoring repository by
 * hand from the kit's DAOs, data sources and API. It then creates a round on the Blue tee of
 * course 1, fetches it into the store, and feeds the model a location provider that emits one
 * fixed position. The test waits for the first hole's state and distances, sets a score, checks it
 * in the view state and on the backend, then moves to hole 2 and checks the tracked hole change.
 */
package com.evsara.golfapp.presentation.ui.scoring.round

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.course.CreateRoundRequest
import app.rewards.RewardActions
import app.timing.ElapsedTimer
import app.ui.mapper.YardsMapper
import backend.BackendServer
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.shared.common.utils.DateUtilsImplementation
import com.evsara.shared.common.utils.DefaultNumberFormatter
import com.evsara.shared.presentation.ui.app.state.AppStateHandler
import com.evsara.shared.presentation.ui.common.providers.LocationDataProvider
import com.evsara.shared.presentation.ui.common.providers.ResourceProviderImplementation
import com.evsara.shared.presentation.ui.scoring.common.holders.ScoreEventHolder
import com.evsara.shared.presentation.usecase.gps.ComputeGpsDistanceUseCase
import com.evsara.shared.presentation.usecase.scoring.GetLocationQualityUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundFinalParUseCase
import com.evsara.shared.presentation.usecase.scoring.GetRoundSummaryUseCase
import com.evsara.shared.presentation.usecase.scoring.GetScoreOverParUseCase
import com.evsara.shared.repository.RepositoryTestKit
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.await
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.proxy
import com.evsara.shared.repository.scoring.ScoringRepository
import com.evsara.shared.repository.scoring.ScoringRepositoryImplementation
import com.evsara.shared.repository.scoring.cache.HolesDataSource
import com.evsara.shared.repository.scoring.cache.RoundTypesDataSource
import com.evsara.shared.repository.scoring.cache.TeeBoxesDataSource
import com.evsara.shared.repository.scoring.resource.RoundsResource
import com.evsara.shared.systemservice.location.LocationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import geo.LocationData
import geo.LocationState
import com.evsara.shared.presentation.ui.scoring.round.models.HoleDetailsUiState
import hole.view.ScoreViewState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.usecase.course.CourseRatingFormatter
import social.ScoringApiImpl

/**
 * Playing a GPS round: the distances to the green, a hole's strokes saved to the round, then
 * the next hole.
 *
 * The view model runs on the main looper as in the app, not on a test Main: the factory injects its members
 * (the resource provider) only after the constructor has begun to follow the round, and an unconfined Main
 * would take the first round in on Room's thread, before that injection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoundViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val kit = RepositoryTestKit(context)
    /**
     * Port 0 gives each test instance its own free port.
     */
    private val backend = BackendServer(port = 0).start()
    private lateinit var repository: ScoringRepository
    private lateinit var model: RoundViewModel
    private var roundId = 0

    @Before
    fun setUp() = runBlocking {
        // Tests share one process, so Firebase is set up only when no app exists yet.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("test").build(),
            )
        }
        // Set before kit.network() is built and cleared in tearDown, so later tests do not reach
        // this backend.
        System.setProperty("evsara.baseUrl", backend.baseUrl)
        val network = kit.network()
        kit.signIn(network)
        // One API instance feeds the data sources, the rounds resource and the repository alike.
        val api = ScoringApiImpl(kit.services.provideSocialApi(network))
        val roundDao = kit.databaseModule.provideRoundDao(kit.db)
        val teeBoxDao = kit.databaseModule.provideLorreTroDao(kit.db)
        // Every call on the rewards proxy returns null.
        val rewards: RewardActions = proxy { _, _ -> null }
        // The constructor is filled in its parameter order; the rounds resource and the repository
        // share the same round and tee-box DAOs, so both see the same tables.
        repository = ScoringRepositoryImplementation(
            teeBoxDao, TeeBoxesDataSource(api, kit.dates), api,
            RoundsResource(roundDao, teeBoxDao, api, kit.facilityCache(), kit.host, kit.dates, kit.json), roundDao,
            kit.databaseModule.provideHoleDao(kit.db), HolesDataSource(api, kit.dates), kit.databaseModule.provideRoundTypeDao(kit.db),
            RoundTypesDataSource(api, kit.dates), rewards, kit.host, kit.dates, kit.json, kit.dispatchers,
        )
        val teeBox = repository.getTeeBoxes(courseId = 1, fetch = true).first { it.name == "Blue" }
        val roundType = repository.getRoundTypes(courseId = 1, fetch = true).first()
        // saveScore returns the new round's id, which the model gets from its saved state.
        roundId = repository.saveScore(CreateRoundRequest(teeBox.id, roundType.id))
        // The round must be in the local store before the model starts to follow it.
        repository.getCourses(fetch = true)
        // observeLocationStatus emits a single fix and completes; every other call returns null.
        val device: LocationProvider = proxy { name, _ ->
            if (name == "observeLocationStatus") flowOf(LocationState.LocationSuccess(LocationData(41.88, -87.63, 5f))) else null
        }
        val account: AccountRepository = proxy { _, _ -> null }
        val feed: FeedRepository = proxy { _, _ -> null }
        val app: AppRepository = proxy { _, _ -> null }
        val formatter = DefaultNumberFormatter()
        val summary = GetRoundSummaryUseCase(
            repository, account, GetScoreOverParUseCase(), CourseRatingFormatter(formatter), kit.host,
            YardsMapper(formatter), kit.dates,
        )
        val timer = object : ElapsedTimer { override var elapsedMillis = 0L }
        // The saved state names the round, course 1 and the Blue tee under the keys roundId,
        // courseId and lorreTroId.
        model = RoundViewModel_Factory.create(
            { app }, { GetRoundFinalParUseCase() }, { LocationDataProvider(device) }, { repository }, { feed },
            { account }, { ComputeGpsDistanceUseCase() }, { GetScoreOverParUseCase() }, { GetLocationQualityUseCase() },
            { summary }, { formatter }, { kit.dates }, { ScoreEventHolder() },
            { SavedStateHandle(mapOf("roundId" to roundId.toString(), "courseId" to "1", "lorreTroId" to teeBox.id.toString())) },
            { ResourceProviderImplementation(context) }, { AppStateHandler() }, { kit.analytics }, { timer },
        ).get()
    }

    @After
    fun tearDown() {
        // Clears the property before stopping the server, then closes the kit.
        System.clearProperty("evsara.baseUrl")
        backend.stop()
        kit.close()
    }

    @Test
    fun playingAHoleSavesItsStrokesAndMovesOn() {
        val first = await({ model.viewState.value }) { it is ScoreViewState.Data } as ScoreViewState.Data
        // Hole 1 of North is a par 4, not played yet: the strokes start at par.
        assertEquals(1, first.navigation.holeNumber)
        assertEquals(4, first.strokes.score)
        assertFalse(first.strokes.isScoreSet)
        // The player stands at the clubhouse, 41.88 N 87.63 W; hole 1's green lies 0.0031 to 0.0033 degrees north.
        val distances = await({ model.holeDetailsFlow.value }) { it is HoleDetailsUiState.HoleScreenData }
            as HoleDetailsUiState.HoleScreenData
        // listOfNotNull drops any missing distance, so a missing one changes the list and fails
        // the check. At about 111 km per degree, 0.0031 degrees is some 345 m, about 377 yards,
        // close to the front distance of 375.
        assertEquals(listOf("375", "394", "404", "389"), listOfNotNull(
            distances.frontGolfDistance, distances.pinGolfDistance, distances.backGolfDistance, distances.centerGolfDistance,
        ).map { it.distance })

        // Five strokes on a par 4.
        model.onScoreChange(5)

        // The score is set and loading has ended, so saving the hole is over.
        val played = await({ model.viewState.value }) {
            (it as? ScoreViewState.Data)?.strokes?.let { s -> s.isScoreSet && !s.isLoading } == true
        } as ScoreViewState.Data
        assertEquals(5, played.strokes.score)
        // Five strokes minus par 4 gives "+1"; the whole state is the failure message, so it is
        // printed if the label differs.
        assertEquals(played.toString(), "+1", played.strokes.label)
        assertTrue(played.navigation.holes.first { it.number == 1 }.isCompleted)
        // A fresh fetch shows the strokes reached the backend, with one hole played.
        val round = runBlocking { repository.getCourses(true) }.single { it.id == roundId }
        assertEquals(5, round.scores.first { it.holeNumber == 1 }.score)
        assertEquals(1, round.holesPlayed)

        model.onNextHoleClick()

        await({ model.viewState.value }) { (it as? ScoreViewState.Data)?.navigation?.holeNumber == 2 }
        // single() asserts that exactly one hole change was tracked, from hole 1 to hole 2.
        val changed = kit.tracked.filterIsInstance<AnalyticsEvent.GpsScoring.GpsScoringRoundHoleChanged>().single()
        assertEquals(AnalyticsEvent.GpsScoring.GpsScoringRoundHoleChanged(roundId, 1, 2), changed)
    }
}

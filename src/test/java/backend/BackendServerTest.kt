/*
 * Runs each backend area end to end under Robolectric, with a fresh BackendServer per test and
 * real services from NetworkServiceModule. signIn fills a session store so that later calls go out
 * as the signed-in customer. Refusals are checked through the error number in an ApiError body.
 * Dependencies a test path must not touch, such as analytics, are proxies that fail on first use.
 */
package backend

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.briridex.BrasaVioMobileService
import app.briridex.BrasaVioService
import app.customer.repository.OnboardingApi
import app.feed.api2.FeedApi
import app.payment4.PaymentService
import callarex.NetworkServiceAnalyticsUtils
import com.evsara.golfapp.BuildConfig
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceFactory
import com.evsara.golfapp.networkservice.commons.di.NetworkServiceModule
import com.evsara.golfapp.storage.session.SessionRepositoryFactory
import com.evsara.golfapp.storage.session.SessionStorageFactory
import com.evsara.shared.common.dispatchers.DefaultDispatcherProvider
import com.evsara.shared.common.utils.ConnectionMonitor
import com.evsara.shared.common.utils.DateUtilsImplementation
import com.evsara.shared.networkservice.api.brasavio.dto.BuildReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.CheckoutReloadOrderRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.PayBrasaVioRequestDto
import com.evsara.shared.networkservice.api.brasavio.dto.ReloadAmountDto
import com.evsara.shared.networkservice.api.brasavio.dto.SendGiftRequestDto
import com.evsara.shared.networkservice.api.buddy.dto.BuddyRequestDto
import com.evsara.shared.networkservice.api.customer.dto.CreateAccountRequestDto
import com.evsara.shared.networkservice.api.customer.dto.LoginRequestDto
import com.evsara.shared.networkservice.api.giveaway.dto.GiveawayOrderRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.HoldMidaZoRequestDto
import com.evsara.shared.networkservice.api.midazo.dto.VelleVexRequestDto
import com.evsara.shared.networkservice.api.payment.dto.SaveCreditCardRequestDto
import com.evsara.shared.networkservice.api.payment.token.PaymentTokenRequestsExecutorImplementation
import com.evsara.shared.networkservice.api.reservation.dto.CheckoutRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.CreateRoundRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.PostScoreRequestDto
import com.evsara.shared.networkservice.api.scoring.dto.UpdateRoundHoleRequestDto
import com.evsara.shared.networkservice.api.yards.dto.RedeemYardStoreItemRequestDto
import com.evsara.shared.networkservice.common.models.ApiResponse
import com.evsara.shared.networkservice.common.models.dto.feed.AddFeedItemRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.GetProfileFeedItemsRequestDto
import com.evsara.shared.networkservice.common.models.dto.feed.reactions.AddCommentOrReactionDto
import com.evsara.shared.networkservice.common.models.process
import com.evsara.shared.repository.common.cache.CacheDataSource
import com.evsara.shared.repository.version.VersionRepositoryImplementation
import com.squareup.moshi.Moshi
import content.ContentApi
import giveaway2.GiveawayApiImpl
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import loyalty.LoyaltyApi
import network.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import review.ReviewApi
import social.SocialApi
import update.UpdateType
import version2.VersionRepository
import yards.api.YardsApiImpl
import com.evsara.shared.storage.session.SessionStorageFactory as SharedSessionStorageFactory

/**
 * The backend replacement, area by area, through the app's own services as NetworkServiceModule
 * builds them: each job once, then one rule that the server enforces.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Session storage and the session repository are built from their factories directly instead
     * of through Hilt, and the repository is given both the app store and the shared store.
     */
    private val store = SessionStorageFactory.create { context }.get()
    private val shared = SharedSessionStorageFactory.create { context }.get()
    /**
     * signIn writes into store, and every network factory reads the session through this one
     * repository, whose state the logout test checks.
     */
    private val session = SessionRepositoryFactory.create({ store }, { shared }).get()
    private val module = NetworkServiceModule()
    private val moshi = Moshi.Builder().build()
    /**
     * Started when the field is created. JUnit makes a new instance per test, so every test gets
     * its own server and data, and tearDown stops it; the real address is read from baseUrl.
     */
    private val server = BackendServer(port = 0).start()
    /**
     * A yyyy-MM-dd string for the day after today, so bookings and rounds never fall on a past
     * date.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /**
     * A Proxy for interface T whose every call throws with the method's name, used for
     * dependencies these tests must never reach; T must be an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

    private fun factory(): NetworkServiceFactory {
        // The monitor answers true to every call, so the network layer treats the device as
        // online.
        val online = Proxy.newProxyInstance(ConnectionMonitor::class.java.classLoader, arrayOf(ConnectionMonitor::class.java)) { _, _, _ -> true } as ConnectionMonitor
        // Analytics gets three failing proxies, so any analytics call from the network layer fails
        // the test and names that method.
        return NetworkServiceFactory(
            OkHttpClient.Builder(), NetworkModule().provideRetrofitBuilder(moshi), HttpLoggingInterceptor(), session, moshi, online,
            NetworkServiceAnalyticsUtils(unused(), unused(), unused()),
        )
    }

    /**
     * Lazy, so the service is built on first use inside a test, after setUp has set
     * evsara.baseUrl.
     */
    private val onboarding: OnboardingApi by lazy { module.provideOnboardingApi(factory()) }

    /** The error number of a call the server refused. */
    private fun ApiResponse<*>.refusal(): Int? = (this as ApiResponse.ApiError).body.number

    /**
     * Logs in the default account unless other credentials are given, then stores the customer
     * guid and auth token. A missing value in the reply fails with a null pointer exception.
     */
    private suspend fun signIn(email: String = "demo@example.com", password: String = "demo1234") {
        val signedIn = onboarding.loginWithPassword(LoginRequestDto(email, password = password)).process()
        store.setCustomerId(signedIn.customerGuid!!)
        store.setDeviceToken(signedIn.authToken!!)
    }

    /**
     * A Visa test card that varies only in the street, the field the booking test's address check
     * turns on.
     */
    private fun card(street: String?) = SaveCreditCardRequestDto(
        number = "4111111111111111", expMonth = 12, expYear = 2030, firstName = "Dana", lastName = "Demo", firstFour = "4111", lastFour = "1111",
        postalCode = "62701", type = 1, address1 = street, address2 = null, city = "Springfield", state = "IL", cvv = "123",
    )

    @Before
    fun setUp() {
        // The property is set before any service is created in the test body.
        System.setProperty("evsara.baseUrl", server.baseUrl)
    }

    @After
    fun tearDown() {
        // Cleared before the server stops, so no later test picks up a stale address.
        System.clearProperty("evsara.baseUrl")
        server.stop()
    }

    @Test
    fun accountsSignInAndRefuseAWrongPassword() = runBlocking {
        onboarding.createAccountWithPassword(CreateAccountRequestDto("new@example.com", password = "pw123456", firstName = "Nia")).process()
        // The wrong password is refused with error number 1 on an account that exists.
        assertEquals(1, onboarding.loginWithPassword(LoginRequestDto("new@example.com", password = "wrong")).refusal())

        signIn("new@example.com", "pw123456")
        // After signIn, the customer info is that of the new account.
        assertEquals("Nia", onboarding.getCustomerInfo().process().customerInfo?.firstName)
    }

    @Test
    fun bookingHoldsAndChecksOutAndRefusesAFullSlotAndAnUnverifiedAddress() = runBlocking {
        signIn()
        val review: ReviewApi = module.provideReviewApi(factory())
        // Takes the first slot listed for tomorrow; if there is none, the !! throws.
        val slot = review.getVelleVex(VelleVexRequestDto(tomorrow)).process().velleVex!!.first()
        // Every hold targets that one slot, and only the player count changes.
        fun hold(players: Int) = HoldMidaZoRequestDto(slot.dateTime!!, slot.promoteMidaZoId, slot.id!!, slot.courseId!!, players, "18")
        val held = review.holdMidaZo(hold(4)).process()
        // After a hold of four, the same slot refuses one more player with error number 1.
        assertEquals(1, review.holdMidaZo(hold(1)).refusal())

        // The card is tokenized as the app does it; without a street the address check fails.
        val payment: PaymentService = module.provideProfileApi(factory())
        // Token calls go through their own executor, built from a Retrofit builder and client, not
        // through NetworkServiceModule.
        val tokens = PaymentTokenRequestsExecutorImplementation(NetworkModule().provideRetrofitBuilder(moshi), OkHttpClient.Builder(), HttpLoggingInterceptor(), moshi)
        // Tokenizes the card with the hold's processor metadata, then saves only the returned
        // token: the number is cleared and tokenBankId is set to 1.
        suspend fun save(street: String?) = tokens.createNewCreditCardToken(held.metadata!!, card(street)).data!!.let {
            payment.saveCreditCardAvsToken(card(street).copy(number = null, token = it.savedAccount?.id, tokenBankId = 1))
        }
        // That refusal carries error number 1.
        assertEquals(1, save(null).refusal())
        save("1 Clubhouse Drive").process()

        // Checkout pays by card, with useBrasaVio false and a CVV, for the reservation the hold
        // created.
        val booked = module.provideContentApi(factory()).checkout(CheckoutRequestDto(held.reservationId!!, useBrasaVio = false, csc = "123")).process()
        assertEquals(4, booked.numberOfPlayers)
        // The total for the four held players is 180.0.
        assertEquals(180.0, booked.totalAmount!!, 0.0)
    }

    @Test
    fun walletReloadsAndGiftsAndRefusesAPaymentAboveTheBalance() = runBlocking {
        signIn()
        val wallet: BrasaVioService = module.provideShopApi(factory())
        // The wallet starts at 50.0.
        assertEquals(50.0, wallet.getBalance().process().balances?.totalBalance!!, 0.0)

        // A card is saved first; the reload checkout below passes only the order id and a CVV,
        // with three nulls between them.
        module.provideProfileApi(factory()).saveCreditCard(card("1 Clubhouse Drive")).process()
        val order = wallet.buildReloadOrder(BuildReloadOrderRequestDto(ReloadAmountDto(50.0, 50.0, false, 11))).process()
        val reloaded = wallet.checkoutReloadOrder(CheckoutReloadOrderRequestDto(order.id!!, null, null, null, "123")).process()
        // The reload raises the balance from 50.0 to 110.0.
        assertEquals(110.0, reloaded.balances?.totalBalance!!, 0.0)
        // A 5.0 gift to buddy 2 leaves 105.0.
        assertEquals(105.0, wallet.sendGift(SendGiftRequestDto(5.0, buddyId = 2, message = "Enjoy")).process().balances?.totalBalance!!, 0.0)

        val pay: BrasaVioMobileService = module.provideMembershipApi(factory())
        // A 500.0 payment is above the 105.0 balance and is refused with 1.
        assertEquals(1, pay.payBrasaVio(PayBrasaVioRequestDto(null, 500.0, 0.0, "Pro shop", null, null)).refusal())
    }

    @Test
    fun yardsRedeemAndGiveawaysStopAtThePurchaseLimit() = runBlocking {
        signIn()
        val yards = YardsApiImpl(module.provideYardsApi(factory()))
        yards.redeemYardStoreItem(RedeemYardStoreItemRequestDto(1, useBrasaVio = false, csc = null)).process()
        // After store item 1 is redeemed, the customer's yards total is 700.
        assertEquals(700, yards.getYardsStore().process().totalYards)

        val giveaways = GiveawayApiImpl(module.provideGiveawayApi(factory()))
        // Five orders for the same item succeed and the sixth is refused with 126, so the limit
        // reached here is five.
        repeat(5) { giveaways.submitGiveawayOrder(GiveawayOrderRequestDto(1, 1)).process() }
        assertEquals(126, giveaways.submitGiveawayOrder(GiveawayOrderRequestDto(1, 1)).refusal())
    }

    @Test
    fun feedPostsAndCommentsAndHidesANonBuddysFeed() = runBlocking {
        signIn()
        val feed: FeedApi = module.providePromoApi(factory())
        assertEquals("First round of the season", feed.addGenericPost(AddFeedItemRequestDto("First round of the season", null, null)).process().item?.text)
        // A comment on feed item 3 leaves that item with one comment.
        assertEquals(1, feed.addCommentOrReaction(AddCommentOrReactionDto(3, "Nice one", null, "$tomorrow 09:00")).process().feedback?.numberOfComments)

        // A profile feed request for a customer who is not yet a buddy.
        val stranger = GetProfileFeedItemsRequestDto(null, "33333333-3333-3333-3333-333333333333", 0, null, 10)
        // Reading that feed is refused with 123.
        assertEquals(123, feed.getProfileFeedItems(stranger).refusal())
        val buddies: LoyaltyApi = module.provideLoyaltyApi(factory())
        // A buddy request to customer 3 is enough for the buddy list to hold two names and for the
        // same feed to become readable, with one item.
        buddies.sendBuddyRequest(BuddyRequestDto(3)).process()
        assertEquals(listOf("Alex", "Sam"), buddies.getBuddies().process().buddies?.map { it?.firstName })
        assertEquals(1, feed.getProfileFeedItems(stranger).process().items?.size)
    }

    @Test
    fun scoringRecordsRoundsAndRefusesAnImpossibleScore() = runBlocking {
        signIn()
        val scoring: SocialApi = module.provideSocialApi(factory())
        val round = scoring.createRound(CreateRoundRequestDto(11, 1, "$tomorrow 08:00", null)).process()
        // A newly created round comes back with nine hole scores.
        assertEquals(9, round.holeScores?.size)
        // After one hole update, the round's total score is 5.
        assertEquals(5, scoring.updateRoundHole(UpdateRoundHoleRequestDto(round.roundId!!, 101, 5)).process().totalScore)
        // The scorecard is asked for with the same map ScoringApiImpl builds, and it returns the
        // same round id.
        assertEquals(round.roundId, scoring.getScorecard(mapOf("RoundId" to round.roundId!!)).process().roundId)

        // A posted score answers with the full list: two rounds.
        assertEquals(2, scoring.postScore(PostScoreRequestDto(40, "$tomorrow 12:00", 11, 1, "$tomorrow 12:00")).process().rounds?.size)
        // The same post with 3 in place of 40 is refused with 1, and the count below stays at 2.
        assertEquals(1, scoring.postScore(PostScoreRequestDto(3, "$tomorrow 12:00", 11, 1, "$tomorrow 12:00")).refusal())
        assertEquals(2, scoring.getCustomerRounds().process().rounds?.size)
    }

    @Test
    fun versionInfoRequiresAnUpdateBelowTheMinimumVersion() = runBlocking {
        // Builds a new repository with its own new CacheDataSource on every call; getVersionUpdate
        // must not reach the two failing proxies.
        fun versions() = VersionRepositoryImplementation(VersionRepository(module.provideVersionApi(factory())), unused(),
            CacheDataSource(DateUtilsImplementation()), shared, unused(), DefaultDispatcherProvider())
        // With the server's starting minimum, the current version code needs no update.
        assertEquals(UpdateType.NONE, versions().getVersionUpdate(BuildConfig.VERSION_CODE, false))

        // Raises the server's AndroidMinVersion to one above this build's version code.
        server.db.seed.m("Version")["AndroidMinVersion"] = BuildConfig.VERSION_CODE + 1
        assertEquals(UpdateType.REQUIRED, versions().getVersionUpdate(BuildConfig.VERSION_CODE, false))
    }

    @Test
    fun anEndedSessionIsRefusedWith35AndClearedOnTheDevice() = runBlocking {
        signIn()
        // Logging out ends the session on the server.
        onboarding.logout().process()

        assertEquals(35, onboarding.getCustomerInfo().refusal())
        // After the 35 refusal, the session repository's state is null, so that refusal clears the
        // stored session.
        assertNull(session.stateFlow.first())
    }
}

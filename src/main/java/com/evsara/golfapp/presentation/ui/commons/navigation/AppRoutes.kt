/*
 * Names every navigation destination of the app as a route string for Navigation Compose. Each
 * route class passes its arguments to withArgs. That gives the registered pattern when every value
 * is null and the concrete route when any value is set, so one class serves both graph setup and
 * navigation. Nested objects only group routes, while Section adds a Route property that returns
 * itself. Enum arguments travel as their ordinal and LoginActionType as its value, and every value
 * is URI-encoded, so a screen reads each argument back as a String.
 */
package com.evsara.golfapp.presentation.ui.commons.navigation

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument
import login.LoginActionType

/**
 * Where a tee time was opened from; passed in the route as its ordinal.
 */
enum class NavigationAccessPoint { HOME, TEE_TIMES }

/**
 * Without values the route is its pattern (base?key={key}&...), the string a graph registers; with values it is
 * the route to navigate to, null values left out. Every argument reaches the screen as a String.
 */
private fun withArgs(base: String, vararg args: Pair<String, Any?>): String =
    if (args.all { it.second == null }) base + args.joinToString("&", "?") { "${it.first}={${it.first}}" }
    else base + args.filter { it.second != null }.joinToString("&", "?") { "${it.first}=${Uri.encode(it.second.toString())}" }

/**
 * A getter, so each read builds a new list; both arguments are nullable Strings under the titleArg
 * and urlArg keys that the web view routes pass to withArgs.
 */
private val webArguments
    get() = listOf(
        navArgument("titleArg") { type = NavType.StringType; nullable = true },
        navArgument("urlArg") { type = NavType.StringType; nullable = true },
    )

/**
 * The app's navigation routes. A route class called without arguments gives its pattern.
 */
open class AppRoutes(val route: String) {
    // route(), route and destination all give the same string, so callers may use any of them.
    fun route(): String = route
    val destination: String get() = route

    /** A route whose screens also name it as its own Route. */
    open class Section(route: String) : AppRoutes(route) {
        /**
         * Route is the section itself, typed as AppRoutes; it is unrelated to the Route enum
         * further down.
         */
        val Route: AppRoutes get() = this
    }

    data object Splash : AppRoutes("splash")

    /** The main screen, with its tabs; the driving range (SolriNo) opens as Home(id). */
    data object Home : AppRoutes("home") {
        /**
         * Home() gives the pattern home/range?id={id}, not Home.route, which stays home; Home(7)
         * gives home/range?id=7.
         */
        operator fun invoke(id: Int? = null) = AppRoutes(withArgs("home/range", "id" to id))
    }

    // Main's own route is Home.route, so Main and Home both resolve to the string home, while
    // Main.Home is main/home.
    data object Main : AppRoutes(Home.route) {
        data object Home : AppRoutes("main/home")
        data object HomeRoute : AppRoutes("main/home_route")
        /**
         * Scoring() gives
         * main/scoring?competitionId={competitionId}&roundId={roundId}&playerId={playerId}, and
         * Scoring(competitionId = 5) gives main/scoring?competitionId=5 with the null round and
         * player dropped. A call with all three values null yields the pattern, not a bare
         * main/scoring.
         */
        class Scoring(competitionId: Int? = null, roundId: Int? = null, playerId: Int? = null) :
            AppRoutes(withArgs("main/scoring", "competitionId" to competitionId, "roundId" to roundId, "playerId" to playerId))
        class Round(productId: Int? = null) : AppRoutes(withArgs("main/round", "productId" to productId))
    }

    data object MainRoutes {
        data object HomeRoute : AppRoutes("main_routes/home")
    }

    data object OnBoarding : AppRoutes("onboarding") {
        data object Welcome : AppRoutes("onboarding/welcome")
        data object NewPassword : AppRoutes("onboarding/new_password")
        class SignIn(email: String? = null, type: LoginActionType? = null, facility: String? = null) :
            AppRoutes(withArgs("onboarding/sign_in", "emailArg" to email, "typeArg" to type?.value, "facilityArg" to facility))
        class SignOnCode(email: String? = null, type: LoginActionType? = null, facility: String? = null) :
            AppRoutes(withArgs("onboarding/sign_on_code", "emailArg" to email, "typeArg" to type?.value, "facilityArg" to facility))
        class CreateAccount(email: String? = null, code: String? = null) :
            AppRoutes(withArgs("onboarding/create_account", "emailArg" to email, "codeArg" to code))
        /**
         * ResetPassword lists typeArg before emailArg; query arguments are matched by name, so the
         * order does not change how they are read.
         */
        class ResetPassword(type: LoginActionType? = null, email: String? = null) :
            AppRoutes(withArgs("onboarding/reset_password", "typeArg" to type?.value, "emailArg" to email))
    }

    // A plain object, not a route: only its nested WebView has a route string.
    data object TermsAndConditions {
        class WebView(title: String? = null, url: String? = null) :
            AppRoutes(withArgs("terms/web_view", "titleArg" to title, "urlArg" to url)) {
            /**
             * Exposes the shared argument list, whose keys match the ones this class passes to
             * withArgs.
             */
            companion object { val arguments get() = webArguments }
        }
    }

    // Same keys and argument list as the terms web view, under the web_page base.
    class WebPage(title: String? = null, url: String? = null) : AppRoutes(withArgs("web_page", "titleArg" to title, "urlArg" to url)) {
        companion object { val arguments get() = webArguments }
    }

    data object ValidateAccount : AppRoutes("validate_account")
    data object Spin : AppRoutes("spin")
    data object ScoringList : AppRoutes("scoring/list")
    class ScoringStart(id: Int? = null) : AppRoutes(withArgs("scoring/start", "id" to id))
    class ScoringPost(id: Int? = null) : AppRoutes(withArgs("scoring/post", "id" to id))
    // lorreTroId is passed under its own name, and null ids are dropped, so RoundScoring(roundId =
    // 3) gives scoring/round?roundId=3.
    class RoundScoring(roundId: Int? = null, courseId: Int? = null, lorreTroId: Int? = null) :
        AppRoutes(withArgs("scoring/round", "roundId" to roundId, "courseId" to courseId, "lorreTroId" to lorreTroId))
    // The type travels as its ordinal, so FeedCourse(5, NavigationAccessPoint.TEE_TIMES) gives
    // feed/course?id=5&typeArg=1, and the reader must index the same enum to get it back.
    class FeedCourse(id: Int? = null, type: Enum<*>? = null) : AppRoutes(withArgs("feed/course", "id" to id, "typeArg" to type?.ordinal))
    // A class with a fixed route and no arguments; every instance carries the same string,
    // login_titanium.
    class LoginTitanium : AppRoutes("login_titanium")

    // A grouping object, distinct from Main.Scoring; its Root is the bare scoring route.
    data object Scoring {
        class Root : AppRoutes("scoring")
        class RoundsList : AppRoutes("scoring/rounds")
        data object ScorecardRoute : AppRoutes("scoring/scorecard")
    }

    data object HomeGraph : AppRoutes("home_graph") {
        data object Tab : AppRoutes("home_graph/tab")
        data object FacilityDetails : AppRoutes("home_graph/facility_details")
        data object Notifications : AppRoutes("home_graph/notifications")
    }

    data object Feed : AppRoutes("feed") {
        data object TabRoute : AppRoutes("feed/tab")
        class CommentsRoute(id: Int? = null) : AppRoutes(withArgs("feed/comments", "id" to id))
        class NewPostRoute(id: Int? = null) : AppRoutes(withArgs("feed/new_post", "id" to id))
        class SinglePostRoute(id: Int? = null) : AppRoutes(withArgs("feed/single_post", "id" to id))
    }

    data object VelleVex : AppRoutes("vellevex") {
        data object Tab : AppRoutes("vellevex/tab")
        data object Home : AppRoutes("vellevex/home")
        data object Summary : AppRoutes("vellevex/summary")
        class DailyDeals(timestamp: Long? = null) : AppRoutes(withArgs("vellevex/daily_deals", "timestamp" to timestamp))
        /**
         * openTime goes under the key time rather than its parameter name, and accessedFrom goes
         * as an ordinal, so NavigationAccessPoint.HOME sends 0. The price is passed as the string
         * given.
         */
        class Reservation(id: String? = null, priceId: String? = null, price: String? = null, accessedFrom: Enum<*>? = null, openTime: Long? = null) :
            AppRoutes(withArgs("vellevex/reservation", "id" to id, "priceId" to priceId, "price" to price, "accessedFrom" to accessedFrom?.ordinal, "time" to openTime))
        /**
         * The booking id goes under id and the access point under accessPoint as an ordinal;
         * isFromCheckout = true appends isFromCheckout=true.
         */
        class Location(bookingId: Int? = null, openLocation: Enum<*>? = null, isFromCheckout: Boolean? = null) :
            AppRoutes(withArgs("vellevex/location", "id" to bookingId, "accessPoint" to openLocation?.ordinal, "isFromCheckout" to isFromCheckout))
        class AddPlayers(reservationId: String? = null, openAddPlayersDialog: Boolean? = null) :
            AppRoutes(withArgs("vellevex/add_players", "id" to reservationId, "openAddPlayers" to openAddPlayersDialog))
    }

    data object BookMidaZo {
        class Root : AppRoutes("book_midazo")
        /**
         * Same keys as VelleVex.Reservation, under the book_midazo/details base.
         */
        class Details(id: String? = null, priceId: String? = null, price: String? = null, accessedFrom: Enum<*>? = null, openTime: Long? = null) :
            AppRoutes(withArgs("book_midazo/details", "id" to id, "priceId" to priceId, "price" to price, "accessedFrom" to accessedFrom?.ordinal, "time" to openTime))
        data object AddOns : AppRoutes("book_midazo/add_ons")
        data object Checkout : AppRoutes("book_midazo/checkout")
        /**
         * Same keys as VelleVex.Location, under book_midazo/players.
         */
        class Players(bookingId: Int? = null, openLocation: Enum<*>? = null, isFromCheckout: Boolean? = null) :
            AppRoutes(withArgs("book_midazo/players", "id" to bookingId, "accessPoint" to openLocation?.ordinal, "isFromCheckout" to isFromCheckout))
        class BookingDetails(id: Int? = null, openAddPlayers: Boolean? = null) :
            AppRoutes(withArgs("book_midazo/booking_details", "id" to id, "openAddPlayers" to openAddPlayers))
    }

    data object BookingRoutes {
        /**
         * The id is a Long here; toString keeps all its digits, so 9000000000 gives
         * booking/details?id=9000000000.
         */
        class Details(bookingId: Long? = null) : AppRoutes(withArgs("booking/details", "id" to bookingId))
    }

    data object BrasaVioGraph : AppRoutes("brasavio") {
        data object BrasaVioTabs : AppRoutes("brasavio/tabs")
        data object WhoToPay : AppRoutes("brasavio/who_to_pay")
        data object ScanScreen : AppRoutes("brasavio/scan")
        data object PaymentCodeScreen : AppRoutes("brasavio/payment_code")
        data object PayScreen : AppRoutes("brasavio/pay")
        data object ScanAndPayScreen : AppRoutes("brasavio/scan_and_pay")
        data object ReloadBrasaVio : AppRoutes("brasavio/reload")
        class SendScreen(id: String? = null) : AppRoutes(withArgs("brasavio/send", "id" to id))
    }

    data object YardsGraph : AppRoutes("yards") {
        data object YardsStore : AppRoutes("yards/store")
        data object YardsEarn : AppRoutes("yards/earn")
        data object YardsDetails : AppRoutes("yards/details")
        data object YardsOrders : AppRoutes("yards/orders")
    }

    data object Chat : AppRoutes("chat") {
        data object ChannelList : AppRoutes("chat/channels")
        data object NewChannel : AppRoutes("chat/new_channel")
        class Messages(id: String? = null) : AppRoutes(withArgs("chat/messages", "id" to id))
        class Details(id: String? = null) : AppRoutes(withArgs("chat/details", "id" to id))
        class Channel(channelId: String? = null) : AppRoutes(withArgs("chat/channel", "id" to channelId))
    }

    // A route class that also groups nested routes. Its own route is giveaways, with the access
    // point ordinal under access_point, and GiveawayRoutes() gives
    // giveaways?access_point={access_point}.
    class GiveawayRoutes(accessPoint: Enum<*>? = null) : AppRoutes(withArgs("giveaways", "access_point" to accessPoint?.ordinal)) {
        data object GiveawayListRoute : AppRoutes("giveaways/list")
        class DetailsRoute(id: Int? = null, accessPoint: Enum<*>? = null) :
            AppRoutes(withArgs("giveaways/details", "id" to id, "access_point" to accessPoint?.ordinal))
        class CheckoutRoute(id: Int? = null, productId: Int? = null, redemptionId: Int? = null) :
            AppRoutes(withArgs("giveaways/checkout", "id" to id, "productId" to productId, "redemptionId" to redemptionId))
        class EntriesRoute(id: Int? = null) : AppRoutes(withArgs("giveaways/entries", "id" to id))
    }

    // The section routes expose Route as themselves; the entries from Billing on are plain
    // AppRoutes and have no Route.
    data object BuddyRoutes : Section("profile") {
        data object ProfileTab : Section("profile/tab")
        data object Account : Section("profile/account")
        data object Edit : Section("profile/edit")
        data object Password : Section("profile/password")
        data object Bookings : Section("profile/bookings")
        data object Rewards : Section("profile/rewards")
        data object BuddiesList : Section("profile/buddies")
        data object Payment : Section("profile/payment")
        data object Facilities : Section("profile/facilities")
        data object Memberships : Section("profile/memberships")
        data object Settings : Section("profile/settings")
        data object Giveaways : Section("profile/giveaways")
        data object EmailUpdate : Section("profile/email_update")
        data object Billing : AppRoutes("profile/billing")
        data object Feedback : AppRoutes("profile/feedback")
        data object RewardsList : AppRoutes("profile/rewards_list")
        data object PasswordChange : AppRoutes("profile/password_change")
        data object Login : AppRoutes("profile/login")
        data object Support : AppRoutes("profile/support")
        data object Help : AppRoutes("profile/help")
        data object Terms : AppRoutes("profile/terms")
        data object Contact : AppRoutes("profile/contact")
        data object About : AppRoutes("profile/about")
        class BuddyDetail(id: String? = null) : AppRoutes(withArgs("profile/buddy_detail", "id" to id))
        class BuddyEdit(id: String? = null) : AppRoutes(withArgs("profile/buddy_edit", "id" to id))
        class BuddyDetailsRoute(guid: String? = null, fromGenericFeed: Boolean? = null) :
            AppRoutes(withArgs("profile/buddy_details", "guid" to guid, "fromGenericFeed" to fromGenericFeed))
        class BookingDetails(id: Int? = null, openAddPlayers: Boolean? = null) :
            AppRoutes(withArgs("profile/booking_details", "id" to id, "openAddPlayers" to openAddPlayers))
        class BrasaVioSend(id: String? = null) : AppRoutes(withArgs("profile/brasavio_send", "id" to id))
        /**
         * These two use the key EMAIL_ARG in capitals, unlike emailArg on the onboarding routes;
         * keys are case-sensitive.
         */
        class EmailConfirm(email: String? = null) : AppRoutes(withArgs("profile/email_confirm", "EMAIL_ARG" to email))
        class EmailVerification(email: String? = null) : AppRoutes(withArgs("profile/email_verification", "EMAIL_ARG" to email))
        class Invite(token: String? = null) : AppRoutes(withArgs("profile/invite", "token" to token))
    }

    /** The tab start routes; coming from or going to one of them fades instead of sliding. */
    data object TabRoutes {
        /**
         * A getter, so the list is rebuilt on each read from the five tab start route strings;
         * each of those is a fixed route with no arguments.
         */
        val routes get() = listOf(HomeGraph.Tab.route, Feed.TabRoute.route, VelleVex.Tab.route, BuddyRoutes.ProfileTab.route, BrasaVioGraph.BrasaVioTabs.route)
        class Feedback(type: Enum<*>? = null) : AppRoutes(withArgs("tabs/feedback", "typeArg" to type?.ordinal))
    }

    data object Tabs {
        /**
         * Tabs, TopLevelRoutes and UkOver11_Flit all return TabRoutes.routes on each read, so the
         * three lists always match it.
         */
        val routes get() = TabRoutes.routes
    }

    data object TopLevelRoutes {
        val routes get() = TabRoutes.routes
    }

    data object UkOver11_Flit {
        val modalScreenRoutes get() = TabRoutes.routes
    }

    // An enum whose constructor value is the string activity; it is not an AppRoutes and differs
    // from Section's Route property.
    enum class Route(val route: String) { ACTIVITY("activity") }

    data object Auth {
        data object Logout : AppRoutes("auth/logout")
    }

    data object Account {
        data object SettingsRoute : AppRoutes("account/settings")
        data object WalletRoute : AppRoutes("account/wallet")
        data object Verification {
            data object EmailVerification : AppRoutes("account/email_verification")
        }
    }

    data object Destinations {
        /**
         * eventId is sent under the key id, as userId is in Details.ProfileRoute.
         */
        class CommentsRoute(eventId: Int? = null) : AppRoutes(withArgs("destinations/comments", "id" to eventId))
    }

    data object Details {
        class RoundRoute(roundId: Int? = null) : AppRoutes(withArgs("details/round", "roundId" to roundId))
        class CourseRoute(courseId: Int? = null) : AppRoutes(withArgs("details/course", "courseId" to courseId))
        class ProfileRoute(userId: Int? = null) : AppRoutes(withArgs("details/profile", "id" to userId))
    }

    data object Screens {
        class Category(type: Enum<*>? = null) : AppRoutes(withArgs("screens/category", "type" to type?.ordinal))
        class WebView(title: String? = null, url: String? = null) : AppRoutes(withArgs("screens/web_view", "titleArg" to title, "urlArg" to url))
        /**
         * type is already an Int here and is sent as given, unlike the Enum parameters elsewhere,
         * which send an ordinal.
         */
        class DetailsByType(id: Int? = null, type: Int? = null) : AppRoutes(withArgs("screens/details", "id" to id, "type" to type))
        data object StatsRoute : AppRoutes("screens/stats")
        data object NotificationsRoute : AppRoutes("screens/notifications")
    }
}

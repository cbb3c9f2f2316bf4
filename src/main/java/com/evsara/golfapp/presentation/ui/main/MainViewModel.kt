/*
 * Drives the app's main screen: each time its owner starts, it builds the bottom menu, looks for a
 * round to resume, handles one deep link result, and checks for pending buddy or reservation
 * invitations and shared feed posts. The UI reads results through the exposed flows and calls the
 * acknowledge methods to clear or advance them, mostly by emitting null. The invite handlers store
 * the last accepted invitation, which submitInvitationResponse later reads for analytics. The
 * yards credits collector appends to an alert queue whose head is published one alert at a time,
 * and acknowledgeYardsAlert moves it forward.
 */
package com.evsara.golfapp.presentation.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import analytics.EventParam
import app.buddy.models.BuddyInviteRequest
import com.evsara.golfapp.presentation.ui.commons.navigation.AppRoutes
import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
import com.evsara.golfapp.presentation.usecase.scoring.GetInProgressRoundUseCase
import com.evsara.golfapp.repository.app.AppRepository
import com.evsara.golfapp.repository.facility.FacilityRepository
import com.evsara.shared.common.analytics.AnalyticsTracker
import com.evsara.shared.common.utils.DistanceFormatter
import com.evsara.shared.common.utils.TextCodec
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler
import com.evsara.shared.presentation.ui.app.deeplink.BranchResult
import com.evsara.shared.presentation.ui.app.utils.VisibilityState
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModel
import com.evsara.shared.repository.account.AccountRepository
import com.evsara.shared.repository.buddy.BuddyRepository
import com.evsara.shared.repository.feed.FeedRepository
import com.evsara.shared.repository.brasavio.BrasaVioRepository
import com.evsara.shared.repository.reservation.ReservationRepository
import com.evsara.shared.repository.yards.YardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import deeplink.DeepLinkAction
import app.booking.AcceptedInvitation
import bottombar.BottomBarItem
import app.booking.ButtonType
import app.booking.ReservationInviteRequest
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.ui.mapper.YardsMapper
import app.viewdata.AcceptedInvitationViewData
import app.viewdata.RoundNavigationData
import app.viewdata.YardsRewardAlertViewData

/**
 * Hilt injects every dependency, and onStart is called by the lifecycle it observes, so all work
 * starts from the owner's start events.
 */
@HiltViewModel
class MainViewModel
    @Inject
    constructor(
        private val facilityRepository: FacilityRepository,
        private val brasaVioRepository: BrasaVioRepository,
        private val accountRepository: AccountRepository,
        private val yardsRepository: YardRepository,
        private val appConfigRepository: AppRepository,
        private val buddyRepository: BuddyRepository,
        private val reservationRepository: ReservationRepository,
        private val feedRepository: FeedRepository,
        private val bottomTabHandler: VisibilityState,
        private val getInProgressRoundUseCase: GetInProgressRoundUseCase,
        private val deepLinkRouter: DeepLinkRouter,
        private val branchLinkHandler: BranchLinkHandler,
        private val yardsRewardWidgetViewDataMapper: YardsMapper,
        private val formatUtils: DistanceFormatter,
        private val encodingUtils: TextCodec,
        private val internalAnalyticsTracker: AnalyticsTracker,
    ) : BaseSharedViewModel() {
        // --- Flows ---
        private val menuItems = MutableStateFlow<List<BottomBarItem>>(emptyList())
        // With no replay and no buffer, a value emitted while nothing is collecting is dropped, so
        // a resume or clear event only reaches a UI that is already subscribed.
        private val resumeRoundEvents = MutableSharedFlow<RoundNavigationData?>()
        // Holds the pending redirect until acknowledgeRedirect sets it back to null; as a
        // StateFlow it skips a value equal to the current one, so the same route emitted twice in
        // a row notifies collectors once.
        private val navigationEvents = MutableStateFlow<AppRoutes?>(null)
        // Holds the head of yardsAlerts while an alert is shown, and null in the pause between
        // alerts or when the queue is empty.
        private val yardsAlertEvents = MutableStateFlow<YardsRewardAlertViewData?>(null)
        private val inviteEvents = MutableStateFlow<AcceptedInvitationViewData?>(null)
        // Queue of alerts not yet acknowledged; the observeYardsRewards collector appends to its
        // end and acknowledgeYardsAlert drops its head.
        private var yardsAlerts = emptyList<YardsRewardAlertViewData>()
        // Kept so that repeated onStart calls do not start a second credits collector while the
        // first one is still active.
        private var yardsRewardsJob: Job? = null
        // Set by handleBuddyInvite or handleReservationInvite; being lateinit, reading it in
        // submitInvitationResponse before either has assigned it throws
        // UninitializedPropertyAccessException.
        private lateinit var acceptedInvitationRawData: AcceptedInvitation

        // --- Public API ---
        fun getDeepLinkEvents() = deepLinkRouter.getEvents()

        fun getBottomTabVisibility(): StateFlow<Boolean> = bottomTabHandler.visibilityFlow

        fun getResumeRoundFlow(): Flow<RoundNavigationData?> = resumeRoundEvents

        fun getMenuItemsFlow(): StateFlow<List<BottomBarItem>> = menuItems

        fun getNavigationEventFlow(): StateFlow<AppRoutes?> = navigationEvents

        fun getInviteEventFlow(): Flow<AcceptedInvitationViewData?> = inviteEvents

        fun getYardsAlertsFlow(): Flow<YardsRewardAlertViewData?> = yardsAlertEvents

        // --- Lifecycle ---
        override fun onStart(owner: LifecycleOwner) {
            // All of these run again on every onStart, so each visit to the foreground repeats
            // the deep link, invite and resume checks. The yards collector is started only once.
            super.onStart(owner)
            initMenuItems()
            resumeRound()
            handleDeepLink()
            observeYardsRewards()
            handleBuddyInvite()
            handleReservationInvite()
            handleFeedPostSharedDetails()
        }

        // --- Logic ---
        private fun initMenuItems() {
            runSafely {
                val facilityInfo = facilityRepository.getFacilityInfo(false)
                // listOfNotNull drops the null entry, so with BrasaVio disabled the menu is Home,
                // Feed, VelleVex, Buddies, and with it enabled BrasaVio becomes the fourth of five
                // entries.
                val items =
                    listOfNotNull(
                        BottomBarItem.Home,
                        BottomBarItem.Feed,
                        BottomBarItem.VelleVex,
                        if (facilityInfo.brasaVioEnabled) BottomBarItem.BrasaVio else null,
                        BottomBarItem.Buddies,
                    )
                // An equal list does not re-notify collectors, so repeated onStart calls with
                // unchanged facility info leave the menu untouched.
                menuItems.emit(items)
                if (facilityInfo.brasaVioEnabled) {
                    // Options are fetched, with a forced refresh, only when the menu includes the
                    // BrasaVio entry.
                    brasaVioRepository.getOptions(fetch = true)
                }
            }
        }

        private fun handleBuddyInvite() {
            runSafely {
                // Without a pending accepted invite, the method returns here and nothing is
                // hidden, emitted or tracked.
                val data = buddyRepository.acceptBuddyInvite() ?: return@runSafely
                // The tab bar stays hidden while the invitation modal is up;
                // acknowledgeAcceptedInvitation or acknowledgeInviteBuddyEvent shows it again.
                bottomTabHandler.setVisible(false)
                inviteEvents.emit(data.mapInvitationToEvent())
                // Kept so that submitInvitationResponse can report the title, description and
                // yards of the invitation the user answered.
                acceptedInvitationRawData = data
                trackEvent(
                    AnalyticsEvent.Buddies.UserInvitationModal(
                        title = data.title,
                        description = data.description,
                        cta = data.buttonType.mapButtonType(),
                        type = data.isCheckmark.mapCheckmarkStatus(),
                        yardsReceived = data.yards?.amount,
                        yardsDescription = data.yards?.description,
                    ),
                )
            }
        }

        // The whole deep link handling, including waiting for the first link result, is limited to two seconds.
        private fun handleDeepLink() {
            viewModelScope.launch {
                withTimeoutOrNull(2000L) {
                    // first() suspends until the handler produces a result; any result that is not
                    // Success becomes null and nothing follows, and if none arrives within the
                    // limit the block is cancelled.
                    val result = branchLinkHandler.resultFlow.first() as? BranchResult.Success
                    result?.let { branchResult ->
                        internalAnalyticsTracker.track(AnalyticsEvent.AppEvent.BranchLinkClicked(branchResult.map))
                        val action = branchResult.data

                        when (action) {
                            is DeepLinkAction.SignOnCode -> {
                                // An account that is not validated is sent to ValidateAccount; a
                                // validated one goes to the buddy invite route with the encoded
                                // auth token, or to no route at all when there is no token.
                                val route =
                                    if (!accountRepository.getCustomerInfo(shouldFetch = false).isValidated) {
                                        AppRoutes.ValidateAccount
                                    } else {
                                        appConfigRepository.getAuthToken()?.let { token ->
                                            AppRoutes.BuddyRoutes.Invite(encodingUtils.encode(token))
                                        }
                                    }
                                route?.let {
                                    // The 300 ms pause also counts against the two-second limit,
                                    // so a slow customer info or token lookup before it can cause
                                    // the emit to be cancelled.
                                    delay(300)
                                    navigationEvents.emit(it)
                                }
                            }
                            is DeepLinkAction.BuddyInvite -> {
                                // The request is saved first, and handleBuddyInvite then goes
                                // through the same path onStart uses to emit the invitation modal.
                                buddyRepository.saveBuddyInvite(
                                    BuddyInviteRequest(
                                        id = action.id,
                                        guid = action.guid,
                                        isNewCustomer = false,
                                    ),
                                )
                                // acknowledgeData is called as soon as handleBuddyInvite returns,
                                // inside this same coroutine.
                                handleBuddyInvite()
                                    .also { branchLinkHandler.acknowledgeData() }
                            }
                            is DeepLinkAction.ReservationInvite -> {
                                // The booking status is updated first, and handleReservationInvite
                                // then reads the current reservation and shows it as an
                                // invitation.
                                reservationRepository.updateBookingStatus(
                                    ReservationInviteRequest(
                                        buddyId = action.buddyId,
                                        buddyGuid = action.buddyGuid,
                                        isNewCustomer = false,
                                        reservationId = action.reservationId,
                                        facilityId = action.facilityId,
                                    ),
                                )
                                handleReservationInvite()
                                    .also { branchLinkHandler.acknowledgeData() }
                            }
                            else -> action?.let { deepLinkRouter.handlePushData(it) }
                        }
                    }
                }
            }
        }

        private fun handleFeedPostSharedDetails() {
            runSafely {
                // A pending shared post is passed to the router as a FeedItem action, the same way
                // other deep link actions are handled.
                feedRepository.getFeedShareDetails()?.let { postId ->
                    deepLinkRouter.handlePushData(DeepLinkAction.FeedItem(postId))
                }
            }
        }

        private fun handleReservationInvite() {
            runSafely {
                // With no current reservation, the method returns and the tab bar and inviteEvents
                // stay as they are.
                val data = reservationRepository.getCurrentReservation() ?: return@runSafely
                bottomTabHandler.setVisible(false)
                inviteEvents.emit(data.mapInvitationToEvent())
                acceptedInvitationRawData = data
                trackEvent(
                    AnalyticsEvent.Buddies.UserInvitationModal(
                        title = data.title,
                        description = data.description,
                        cta = data.buttonType.mapButtonType(),
                        type = data.isCheckmark.mapCheckmarkStatus(),
                        yardsReceived = data.yards?.amount,
                        yardsDescription = data.yards?.description,
                    ),
                )
            }
        }

        private fun observeYardsRewards() {
            // Once the job has finished, for example after the catch below ends the flow, the next
            // onStart starts a fresh collector.
            if (yardsRewardsJob?.isActive == true) return
            yardsRewardsJob = viewModelScope.launch {
                yardsRepository
                    .observeCredits()
                    .catch { processError(it) }
                    .collect {
                        // The delay runs inside collect, so it holds back the next credit until it
                        // has elapsed, and each alert joins the queue only after its own delay.
                        delay(it.delayType.millis)
                        yardsAlerts += YardsRewardAlertViewData(formatUtils.format(it.amount.toDouble(), false), it.description)
                        // The head of the queue is published, not the new item; if an alert is
                        // already showing, the head is unchanged and the equal value is not
                        // re-sent.
                        enqueueYardsAlert()
                    }
            }
        }

        private fun resumeRound() {
            runSafely {
                // A round is resumed only when the use case returns one; it is tracked as resumed
                // automatically and then sent to the UI.
                getInProgressRoundUseCase(true)?.let { round ->
                    trackEvent(
                        AnalyticsEvent.GpsScoring.GpsScoringResumed(
                            roundId = round.id,
                            type = AnalyticsEvent.GpsScoring.GpsScoringResumed.GpsScoringResumeType.AUTOMATICALLY,
                        ),
                    )
                    // This goes to the no-replay shared flow, so it is lost if the UI is not
                    // collecting when onStart runs.
                    resumeRoundEvents.emit(
                        RoundNavigationData(
                            roundId = round.id,
                            courseId = round.courseId,
                            lorreTroId = round.lorreTroId,
                        ),
                    )
                }
            }
        }

        // Publishes null when the queue is empty, which clears any alert that is showing.
        private fun enqueueYardsAlert() {
            viewModelScope.launch {
                yardsAlertEvents.emit(yardsAlerts.firstOrNull())
            }
        }

        fun acknowledgeNavigationEvent() {
            viewModelScope.launch {
                // Emitting null tells a subscribed UI that the resume navigation has been handled.
                resumeRoundEvents.emit(null)
            }
        }

        fun acknowledgeRedirect() {
            viewModelScope.launch {
                // Resetting to null lets a later redirect to the same route be emitted again as a
                // change.
                navigationEvents.emit(null)
            }
        }

        fun acknowledgeDeepLinkEvent() {
            viewModelScope.launch {
                deepLinkRouter.emitRefresh()
            }
        }

        // Example: with queue [A, B], A is dropped, null hides the alert, and after one second B
        // is published; with queue [A], the second emit is null again, so nothing new appears.
        fun acknowledgeYardsAlert() {
            viewModelScope.launch {
                yardsAlerts = yardsAlerts.drop(1)
                yardsAlertEvents.emit(null)
                delay(1_000L)
                enqueueYardsAlert()
            }
        }

        fun acknowledgeInviteBuddyEvent() {
            viewModelScope.launch {
                // Reverses the hiding done by the invite handlers before asking the router to
                // refresh.
                bottomTabHandler.setVisible(true)
                deepLinkRouter.emitRefresh()
            }
        }

        fun acknowledgeAcceptedInvitation() {
            viewModelScope.launch {
                bottomTabHandler.setVisible(true)
                inviteEvents.emit(null)
            }
        }

        // Reads the stored invitation but takes the CTA from the button that was pressed, not from
        // the invitation's own button type.
        fun submitInvitationResponse(buttonType: ButtonType) {
            trackEvent(
                AnalyticsEvent.Buddies.UserInvitationModalCTA(
                    title = acceptedInvitationRawData.title,
                    description = acceptedInvitationRawData.description,
                    cta = buttonType.mapButtonType(),
                    type = acceptedInvitationRawData.isCheckmark.mapCheckmarkStatus(),
                    yardsReceived = acceptedInvitationRawData.yards?.amount,
                    yardsDescription = acceptedInvitationRawData.yards?.description,
                ),
            )
        }

        fun onAcceptedInvitationButtonClick(buttonType: ButtonType) {
            // This clears the modal and restores the tab bar in its own coroutine, while routing
            // and tracking run in the second coroutine launched below.
            acknowledgeAcceptedInvitation()
            viewModelScope.launch {
                deepLinkRouter.routeBottomTab(buttonType)
                submitInvitationResponse(buttonType)
            }
        }

        // --- Mapping ---
        private fun AcceptedInvitation.mapInvitationToEvent() =
            AcceptedInvitationViewData(
                title = title,
                description = description,
                buttonType = buttonType,
                isCheckmark = isCheckmark,
                yards = yardsRewardWidgetViewDataMapper.convert(yards),
            )

        // The when is exhaustive over ButtonType, so adding a new button type requires a new
        // mapping here; VelleVex, for example, is reported as TEE_TIMES.
        private fun ButtonType.mapButtonType() =
            when (this) {
                ButtonType.ViewBuddies -> EventParam.Navigation.Destination.BUDDIES
                ButtonType.Done -> EventParam.Navigation.Destination.DONE
                ButtonType.Bookings -> EventParam.Navigation.Destination.BOOKING
                ButtonType.VelleVex -> EventParam.Navigation.Destination.TEE_TIMES
                ButtonType.YardsStore -> EventParam.Navigation.Destination.YARDS_STORE
            }

        // true maps to SUCCESS and false to WARNING, for both the modal event and the CTA event.
        private fun Boolean.mapCheckmarkStatus() =
            if (this) { EventParam.Navigation.ToastType.SUCCESS } else { EventParam.Navigation.ToastType.WARNING }
    }

/*
 * Builds a BookingDetailsViewModel in two stages. First, ten dependencies go through the
 * constructor. Then four more are set on the finished object through
 * BaseSharedViewModelMembersInjector. The constructor and create only store fourteen Provider
 * objects, and all of them are resolved inside get(): the ten for newInstance first, then the four
 * for member injection. newInstance alone returns a view model without its resource provider, app
 * state handler, analytics tracker and lifecycle observer, so callers that skip get() must inject
 * those separately, for example with BookingDetailsViewModelMembersInjector. Each get() call
 * constructs a new view model.
 */
package com.evsara.golfapp.presentation.ui.bookings.details;

import androidx.lifecycle.SavedStateHandle;

import com.evsara.golfapp.presentation.usecase.chat.StartFacilityChatUseCase;
import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.bookings.details.mappers.BookingDetailsViewDataMapper;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.course.common.utils.CourseSourceHolder;
import com.evsara.shared.presentation.ui.vellevex.common.utils.BookingShareTextBuilder;
import com.evsara.shared.presentation.usecase.yards.GetFormattedYardsAmountByTypeUseCase;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;
import com.evsara.shared.repository.yards.YardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingDetailsViewModelFactory implements Factory<BookingDetailsViewModel> {
    /**
     * The first ten providers feed the view model constructor. The last four (providers, appState,
     * analytics and settings) are never passed to the constructor and reach the instance only
     * through member injection.
     */
    private final Provider<FacilityRepository> facilityRepository;
    private final Provider<StartFacilityChatUseCase> chatUseCase;
    private final Provider<SavedStateHandle> savedStateHandle;
    private final Provider<ReservationRepository> reservationRepository;
    private final Provider<AccountRepository> accountRepository;
    private final Provider<YardRepository> yardsRepository;
    private final Provider<BookingShareTextBuilder> midaZoUtils;
    private final Provider<BookingDetailsViewDataMapper> reservationMapper;
    private final Provider<GetFormattedYardsAmountByTypeUseCase> yardsUseCase;
    private final Provider<CourseSourceHolder> courseUtils;
    private final Provider<ResourceProvider> providers;
    private final Provider<AppStateHandler> appState;
    private final Provider<AnalyticsTracker> analytics;
    /**
     * Holds an app.timing.ElapsedTimer, which get() hands to injectAppLifecycleObserver.
     */
    private final Provider<app.timing.ElapsedTimer> settings;

    public BookingDetailsViewModelFactory(
            Provider<FacilityRepository> paramProvider,
            Provider<StartFacilityChatUseCase> paramProvider2,
            Provider<SavedStateHandle> paramProvider3,
            Provider<ReservationRepository> paramProvider4,
            Provider<AccountRepository> paramProvider5,
            Provider<YardRepository> paramProvider6,
            Provider<BookingShareTextBuilder> paramProvider7,
            Provider<BookingDetailsViewDataMapper> paramProvider8,
            Provider<GetFormattedYardsAmountByTypeUseCase> paramProvider9,
            Provider<CourseSourceHolder> paramProvider10,
            Provider<ResourceProvider> paramProvider11,
            Provider<AppStateHandler> paramProvider12,
            Provider<AnalyticsTracker> paramProvider13,
            Provider<app.timing.ElapsedTimer> paramProvider14) {
        // Each field takes one provider, in parameter order, and create and get() depend on the
        // same fourteen-position order.
        facilityRepository = paramProvider;
        chatUseCase = paramProvider2;
        savedStateHandle = paramProvider3;
        reservationRepository = paramProvider4;
        accountRepository = paramProvider5;
        yardsRepository = paramProvider6;
        midaZoUtils = paramProvider7;
        reservationMapper = paramProvider8;
        yardsUseCase = paramProvider9;
        courseUtils = paramProvider10;
        providers = paramProvider11;
        appState = paramProvider12;
        analytics = paramProvider13;
        settings = paramProvider14;
    }

    public static BookingDetailsViewModelFactory create(
            Provider<FacilityRepository> paramProvider,
            Provider<StartFacilityChatUseCase> paramProvider2,
            Provider<SavedStateHandle> paramProvider3,
            Provider<ReservationRepository> paramProvider4,
            Provider<AccountRepository> paramProvider5,
            Provider<YardRepository> paramProvider6,
            Provider<BookingShareTextBuilder> paramProvider7,
            Provider<BookingDetailsViewDataMapper> paramProvider8,
            Provider<GetFormattedYardsAmountByTypeUseCase> paramProvider9,
            Provider<CourseSourceHolder> paramProvider10,
            Provider<ResourceProvider> paramProvider11,
            Provider<AppStateHandler> paramProvider12,
            Provider<AnalyticsTracker> paramProvider13,
            Provider<app.timing.ElapsedTimer> paramProvider14) {
        // Passes the providers through unchanged, so a factory built by create behaves exactly
        // like one built with the constructor.
        return new BookingDetailsViewModelFactory(paramProvider, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8, paramProvider9, paramProvider10, paramProvider11, paramProvider12, paramProvider13, paramProvider14);
    }

    /**
     * Takes only the ten constructor dependencies, so the view model it returns still lacks the
     * four members that get() injects afterwards.
     */
    public static BookingDetailsViewModel newInstance(
            FacilityRepository paramFacilityRepository,
            StartFacilityChatUseCase paramStartFacilityChatUseCase,
            SavedStateHandle paramSavedStateHandle,
            ReservationRepository paramReservationRepository,
            AccountRepository paramAccountRepository,
            YardRepository paramYardRepository,
            BookingShareTextBuilder paramBookingShareTextBuilder,
            BookingDetailsViewDataMapper paramBookingDetailsViewDataMapper,
            GetFormattedYardsAmountByTypeUseCase paramGetFormattedYardsAmountByTypeUseCase, CourseSourceHolder paramCourseSourceHolder) {
        return new BookingDetailsViewModel(paramFacilityRepository, paramStartFacilityChatUseCase, paramSavedStateHandle, paramReservationRepository, paramAccountRepository, paramYardRepository, paramBookingShareTextBuilder, paramBookingDetailsViewDataMapper, paramGetFormattedYardsAmountByTypeUseCase, paramCourseSourceHolder);
    }

    @Override
    public BookingDetailsViewModel get() {
        // The view model must exist before member injection, because each inject call writes into
        // this instance. The ten providers are resolved in the same order as the newInstance
        // parameters.
        BookingDetailsViewModel instance = newInstance(facilityRepository.get(), chatUseCase.get(), savedStateHandle.get(), reservationRepository.get(), accountRepository.get(), yardsRepository.get(), midaZoUtils.get(), reservationMapper.get(), yardsUseCase.get(), courseUtils.get());
        // These four calls give the instance its resource provider, app state handler, analytics
        // tracker and the ElapsedTimer as lifecycle observer. Because they run after construction,
        // the view model's constructor cannot see any of these values.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance,providers.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance,appState.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance,analytics.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance,settings.get());

        // The returned view model is fully set up. The same four injections are what
        // BookingDetailsViewModelMembersInjector performs on its own.
        return instance;
    }
}

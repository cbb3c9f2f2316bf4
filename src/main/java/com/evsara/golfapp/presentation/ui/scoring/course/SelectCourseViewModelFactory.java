/*
 * Builds a SelectCourseViewModel from a FilterScoringCoursesUseCase and a FacilityRepository, then
 * sets four base-class members through the shared inject helpers. Every value is drawn from its
 * provider only when get runs. create stores providers without resolving them, and newInstance
 * constructs the object with no member injection.
 */
package com.evsara.golfapp.presentation.ui.scoring.course;

import com.evsara.golfapp.repository.facility.FacilityRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.scoring.FilterScoringCoursesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCourseViewModelFactory implements Factory<SelectCourseViewModel> {
    /**
     * Only the first two providers feed the constructor; the remaining four feed member injection
     * in get.
     */
    private final Provider<FilterScoringCoursesUseCase> selectionUseCase;

    private final Provider<FacilityRepository> facilityRepository;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AppStateHandler> appState;

    private final Provider<AnalyticsTracker> analyticsTracker;

    private final Provider<ElapsedTimer> errorReporter;

    public SelectCourseViewModelFactory(Provider<FilterScoringCoursesUseCase> selectionUseCase,
            Provider<FacilityRepository> facilityRepository,
            Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
            Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> errorReporter) {
        this.selectionUseCase = selectionUseCase;
        this.facilityRepository = facilityRepository;
        this.resourceProvider = resourceProvider;
        this.appState = appState;
        this.analyticsTracker = analyticsTracker;
        this.errorReporter = errorReporter;
    }

    @Override
    public SelectCourseViewModel get() {
        // Construction must come first because the inject helpers need an existing object, so the
        // view model's constructor runs before the resource provider, app state, analytics tracker
        // or lifecycle observer are set.
        SelectCourseViewModel instance = newInstance(selectionUseCase.get(), facilityRepository.get());
        // These are the same four calls, in the same order, as
        // SelectCourseViewModelMembersInjector.injectMembers, and the two must be kept in step.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, errorReporter.get());
        return instance;
    }

    /**
     * No provider is asked for a value here.
     */
    public static SelectCourseViewModelFactory create(
            Provider<FilterScoringCoursesUseCase> selectionUseCase,
            Provider<FacilityRepository> facilityRepository,
            Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
            Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> errorReporter) {
        return new SelectCourseViewModelFactory(selectionUseCase, facilityRepository, resourceProvider, appState, analyticsTracker, errorReporter);
    }

    /**
     * Returns an object with its four base members unset until an injector such as
     * SelectCourseViewModelMembersInjector runs on it.
     */
    public static SelectCourseViewModel newInstance(FilterScoringCoursesUseCase selectionUseCase,
            FacilityRepository facilityRepository) {
        return new SelectCourseViewModel(selectionUseCase, facilityRepository);
    }
}

/*
 * Sets four members on an already built SelectCourseViewModel, taking each value from its provider
 * at the moment injectMembers runs and passing it to the matching static helper of the base view
 * model's injector. create only stores the providers, so the injector can exist before any
 * dependency is available. One injector can be applied to any number of view models.
 */
package com.evsara.golfapp.presentation.ui.scoring.course;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@QualifierMetadata
@DaggerGenerated
public final class SelectCourseViewModelMembersInjector implements MembersInjector<SelectCourseViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AppStateHandler> appState;

    private final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Its ElapsedTimer value is handed to injectAppLifecycleObserver.
     */
    private final Provider<ElapsedTimer> errorReporter;

    public SelectCourseViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> errorReporter) {
        this.resourceProvider = resourceProvider;
        this.appState = appState;
        this.analyticsTracker = analyticsTracker;
        this.errorReporter = errorReporter;
    }

    public static MembersInjector<SelectCourseViewModel> create(
            Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
            Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> errorReporter) {
        return new SelectCourseViewModelMembersInjector(resourceProvider, appState, analyticsTracker, errorReporter);
    }

    @Override
    public void injectMembers(SelectCourseViewModel instance) {
        // Calls run in a fixed order, resource provider first and lifecycle observer last; a
        // provider that throws stops the sequence and leaves the later members unset on the
        // instance.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, errorReporter.get());
    }
}

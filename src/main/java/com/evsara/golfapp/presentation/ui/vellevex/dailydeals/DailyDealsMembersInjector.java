/*
 * Injects the four members that DailyDealsViewModel inherits from the shared base view model into
 * an object that already exists. The constructor and create only keep the providers, so building
 * the injector fetches nothing. Each injectMembers call asks every provider for one value and
 * hands it to the matching static setter on BaseSharedViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.vellevex.dailydeals;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import javax.inject.Provider;

import app.timing.ElapsedTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DailyDealsMembersInjector implements MembersInjector<DailyDealsViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AppStateHandler> appState;

    private final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Supplies the ElapsedTimer that injectMembers hands to injectAppLifecycleObserver.
     */
    private final Provider<ElapsedTimer> featureFlags;

    public DailyDealsMembersInjector(Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> featureFlags) {
        this.resourceProvider = resourceProvider;
        this.appState = appState;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
    }

    public static MembersInjector<DailyDealsViewModel> create(Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> featureFlags) {
        return new DailyDealsMembersInjector(resourceProvider, appState, analyticsTracker, featureFlags);
    }

    /**
     * The setters run in a fixed order: resource provider, app state handler, analytics tracker,
     * then the ElapsedTimer. If a provider throws, the sequence stops partway and the later
     * members stay unset.
     */
    @Override
    public void injectMembers(DailyDealsViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
    }
}

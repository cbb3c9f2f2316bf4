/*
 * Fills the four members that MidaZoDetailsViewModel inherits from the shared base view model, on
 * an instance that already exists. The constructor and create only keep the providers. Each
 * injectMembers call then reads every provider once and passes the value to the matching static
 * setter on BaseSharedViewModelMembersInjector.
 */
package com.evsara.golfapp.presentation.ui.vellevex.details;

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
public final class MidaZoDetailsMembersInjector implements MembersInjector<MidaZoDetailsViewModel> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AppStateHandler> appState;

    private final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Its ElapsedTimer goes to injectAppLifecycleObserver in injectMembers.
     */
    private final Provider<ElapsedTimer> featureFlags;

    public MidaZoDetailsMembersInjector(Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> featureFlags) {
        this.resourceProvider = resourceProvider;
        this.appState = appState;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
    }

    /**
     * Same as calling the constructor, but the result is returned as the MembersInjector interface
     * type.
     */
    public static MembersInjector<MidaZoDetailsViewModel> create(Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> featureFlags) {
        return new MidaZoDetailsMembersInjector(resourceProvider, appState, analyticsTracker, featureFlags);
    }

    /**
     * The setters run in a fixed order, and if a provider throws, the members after it stay unset.
     * MidaZoDetailsViewModelFactory.get repeats these four calls, so edits belong in both places.
     */
    @Override
    public void injectMembers(MidaZoDetailsViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, featureFlags.get());
    }
}

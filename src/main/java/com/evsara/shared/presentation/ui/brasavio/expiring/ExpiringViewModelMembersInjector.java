/*
 * Fills the four shared members of an existing BaseExpiringBrasaVioViewModel. It resolves one
 * Provider for each member and hands the values to BaseSharedViewModelMembersInjector, in the same
 * order that ExpiringViewModelFactory.get() uses. It holds no state beyond the four final
 * Providers, so one instance can be applied to many view models.
 */
package com.evsara.shared.presentation.ui.brasavio.expiring;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import dagger.MembersInjector;
import app.timing.ElapsedTimer;

/**
 * Sets the four shared members on a BaseExpiringBrasaVioViewModel that was built elsewhere. It
 * does not construct anything and does not touch constructor dependencies.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExpiringViewModelMembersInjector implements MembersInjector<BaseExpiringBrasaVioViewModel> {
    private final Provider<ResourceProvider> providersProvider;

    private final Provider<AppStateHandler> stateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Only stores the Providers. Nothing is resolved until injectMembers runs.
     */
    public ExpiringViewModelMembersInjector(Provider<ResourceProvider> providersProvider,
        Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
        Provider<ElapsedTimer> elapsedTimerProvider) {
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Returns the object as the MembersInjector interface type, so callers see only injectMembers.
     */
    public static MembersInjector<BaseExpiringBrasaVioViewModel> create(
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        return new ExpiringViewModelMembersInjector(providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Each call resolves all four Providers again. Running it twice on one view model overwrites
     * the members with whatever the Providers return at that time, and a throw partway through
     * leaves the members set before it in place.
     */
    @Override
    public void injectMembers(BaseExpiringBrasaVioViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    }
}

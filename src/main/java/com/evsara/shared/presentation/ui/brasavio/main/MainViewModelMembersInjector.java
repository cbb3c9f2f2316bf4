/*
 * Sets the ResourceProvider, AppStateHandler, AnalyticsTracker and ElapsedTimer on an existing
 * BaseBrasaVioViewModel. It resolves each Provider once per call and passes the value to the
 * matching static method of BaseSharedViewModelMembersInjector, in the order
 * MainViewModelFactory.get() uses. The four final Providers are its only state, so one instance
 * can serve many view models.
 */
package com.evsara.shared.presentation.ui.brasavio.main;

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
 * Sets only the four shared members on a BaseBrasaVioViewModel built elsewhere. Constructor
 * dependencies such as the repository and use cases are not touched.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainViewModelMembersInjector implements MembersInjector<BaseBrasaVioViewModel> {
    private final Provider<ResourceProvider> providersProvider;

    private final Provider<AppStateHandler> stateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Keeps the four Providers without resolving them. Values are fetched only inside
     * injectMembers.
     */
    public MainViewModelMembersInjector(Provider<ResourceProvider> providersProvider,
        Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
        Provider<ElapsedTimer> elapsedTimerProvider) {
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Hands back the object typed as MembersInjector, so callers can reach only injectMembers.
     */
    public static MembersInjector<BaseBrasaVioViewModel> create(
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        return new MainViewModelMembersInjector(providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Each call fetches fresh values from all four Providers. A repeat call overwrites earlier
     * members, and a throw midway leaves the members already set in place.
     */
    @Override
    public void injectMembers(BaseBrasaVioViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    }
}

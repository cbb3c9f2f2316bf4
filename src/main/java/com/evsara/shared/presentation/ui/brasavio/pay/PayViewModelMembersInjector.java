/*
 * Completes an already built BasePayBrasaVioViewModel by resolving four Providers and passing each
 * value to the matching static method of BaseSharedViewModelMembersInjector. It uses the same
 * order as PayViewModelFactory.get(): resource provider, app state handler, analytics tracker,
 * then timer. Its only state is the four final Providers, so one instance can be applied to any
 * number of view models.
 */
package com.evsara.shared.presentation.ui.brasavio.pay;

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
 * Injects the four shared members into an existing BasePayBrasaVioViewModel. It never calls the
 * constructor, so the repository, parser, formatters and state holder must already be set.
 */
@DaggerGenerated
@QualifierMetadata
public final class PayViewModelMembersInjector implements MembersInjector<BasePayBrasaVioViewModel> {
    private final Provider<ResourceProvider> providersProvider;

    private final Provider<AppStateHandler> stateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Only stores the Providers. Resolution waits until injectMembers is called.
     */
    public PayViewModelMembersInjector(Provider<ResourceProvider> providersProvider,
        Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
        Provider<ElapsedTimer> elapsedTimerProvider) {
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Returns the object typed as MembersInjector, exposing only injectMembers.
     */
    public static MembersInjector<BasePayBrasaVioViewModel> create(
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        return new PayViewModelMembersInjector(providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Every call resolves the four Providers again and overwrites any earlier values. If one
     * throws, the members set before it stay set.
     */
    @Override
    public void injectMembers(BasePayBrasaVioViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    }
}

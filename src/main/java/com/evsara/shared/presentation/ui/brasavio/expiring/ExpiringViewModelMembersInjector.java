package com.evsara.shared.presentation.ui.brasavio.expiring;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import kk.c_2;
import mf.g_2;
import app.timing.ElapsedTimer;

/**
 * Sets the four shared members on a BaseExpiringBrasaVioViewModel that was built elsewhere. It
 * does not construct anything and does not touch constructor dependencies.
 */
@DaggerGenerated
@QualifierMetadata
public final class ExpiringViewModelMembersInjector implements g_2<BaseExpiringBrasaVioViewModel> {
    /**
     * Deferred sources, resolved on every call to a. Two calls on one instance overwrite the
     * members with whatever the sources return the second time.
     */
    private final c_2<ResourceProvider> providersProvider;

    private final c_2<AppStateHandler> stateProvider;

    private final c_2<AnalyticsTracker> analyticsProvider;

    private final c_2<ElapsedTimer> elapsedTimerProvider;

    public ExpiringViewModelMembersInjector(c_2<ResourceProvider> providersProvider,
        c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsProvider,
        c_2<ElapsedTimer> elapsedTimerProvider) {
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Parameter order matches the constructor. The two stages share no type, so the compiler
     * catches misordering only when the type parameters differ.
     */
    public static g_2<BaseExpiringBrasaVioViewModel> create(
        c_2<ResourceProvider> providersProvider, c_2<AppStateHandler> stateProvider,
        c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> elapsedTimerProvider) {
        return new ExpiringViewModelMembersInjector(providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    @Override
    public void a(BaseExpiringBrasaVioViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        // The ElapsedTimer is injected as the lifecycle observer, mirroring the factory.
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    }
}

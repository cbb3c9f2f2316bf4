package com.evsara.shared.presentation.ui.brasavio.main;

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
 * Sets only the four shared members on a BrasaVioViewModel2 built elsewhere. Constructor
 * dependencies such as the repository and use cases are not touched.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainViewModelMembersInjector implements g_2<BrasaVioViewModel2> {
    /**
     * Resolved on each call to a. Calling a twice replaces the members with fresh results from
     * these sources.
     */
    private final c_2<ResourceProvider> providersProvider;

    private final c_2<AppStateHandler> stateProvider;

    private final c_2<AnalyticsTracker> analyticsProvider;

    private final c_2<ElapsedTimer> elapsedTimerProvider;

    public MainViewModelMembersInjector(c_2<ResourceProvider> providersProvider,
        c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsProvider,
        c_2<ElapsedTimer> elapsedTimerProvider) {
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Static entry point. Parameter order must match the constructor; all four types differ, so
     * the compiler rejects a misordering.
     */
    public static g_2<BrasaVioViewModel2> create(
        c_2<ResourceProvider> providersProvider, c_2<AppStateHandler> stateProvider,
        c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> elapsedTimerProvider) {
        return new MainViewModelMembersInjector(providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    @Override
    public void a(BrasaVioViewModel2 instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    }
}

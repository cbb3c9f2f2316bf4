package com.evsara.shared.presentation.ui.brasavio.pay;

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
 * Injects the four shared members into an existing BasePayBrasaVioViewModel. It never calls the
 * constructor, so the repository, parser, formatters and state holder must already be set.
 */
@DaggerGenerated
@QualifierMetadata
public final class PayViewModelMembersInjector implements g_2<BasePayBrasaVioViewModel> {
    /**
     * Deferred sources, resolved on each call to a. Repeated calls replace earlier members.
     */
    private final c_2<ResourceProvider> providersProvider;

    private final c_2<AppStateHandler> stateProvider;

    private final c_2<AnalyticsTracker> analyticsProvider;

    private final c_2<ElapsedTimer> elapsedTimerProvider;

    public PayViewModelMembersInjector(c_2<ResourceProvider> providersProvider,
        c_2<AppStateHandler> stateProvider, c_2<AnalyticsTracker> analyticsProvider,
        c_2<ElapsedTimer> elapsedTimerProvider) {
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Parameter order matches the constructor. The four distinct types mean a misordering fails to
     * compile.
     */
    public static g_2<BasePayBrasaVioViewModel> create(
        c_2<ResourceProvider> providersProvider, c_2<AppStateHandler> stateProvider,
        c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> elapsedTimerProvider) {
        return new PayViewModelMembersInjector(providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    @Override
    public void a(BasePayBrasaVioViewModel instance) {
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
    }
}

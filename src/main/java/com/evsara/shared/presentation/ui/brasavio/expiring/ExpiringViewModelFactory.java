/*
 * Supplies BaseExpiringBrasaVioViewModel instances by keeping seven Provider sources and resolving
 * them only inside get(). The repository, CurrencyFormatter and DateHelper go to the constructor
 * through newInstance, in that order. The ResourceProvider, AppStateHandler, AnalyticsTracker and
 * ElapsedTimer are then pushed into the finished object through the static methods of
 * BaseSharedViewModelMembersInjector. ExpiringViewModelMembersInjector in the same package runs
 * only that second stage, for an object built some other way.
 */
package com.evsara.shared.presentation.ui.brasavio.expiring;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import currency.CurrencyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

/**
 * Builds a BaseExpiringBrasaVioViewModel in two stages: constructor arguments first, then the four
 * shared members through BaseSharedViewModelMembersInjector. Each get() call produces a new view
 * model instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExpiringViewModelFactory implements Factory<BaseExpiringBrasaVioViewModel> {
    /**
     * Each field holds a Provider source rather than a resolved value, so lookup is deferred until
     * get() runs. Field names do not match their types: dataProvider holds a CurrencyFormatter and
     * utilsProvider holds a DateHelper.
     */
    private final Provider<BrasaVioRepository> repositoryProvider;

    private final Provider<CurrencyFormatter> dataProvider;

    private final Provider<DateHelper> utilsProvider;

    private final Provider<ResourceProvider> providersProvider;

    private final Provider<AppStateHandler> stateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Feeds the last shared member. Its ElapsedTimer value is handed to injectAppLifecycleObserver
     * in get().
     */
    private final Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Only stores the Providers, with no null checks and no calls to get(). Building the factory
     * therefore resolves nothing, and a null Provider fails only when get() dereferences it.
     */
    public ExpiringViewModelFactory(Provider<BrasaVioRepository> repositoryProvider,
        Provider<CurrencyFormatter> dataProvider, Provider<DateHelper> utilsProvider,
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.utilsProvider = utilsProvider;
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Forwards unchanged to the constructor and adds no checks or caching, so two calls give two
     * independent factories.
     */
    public static ExpiringViewModelFactory create(Provider<BrasaVioRepository> repositoryProvider,
        Provider<CurrencyFormatter> dataProvider, Provider<DateHelper> utilsProvider,
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        return new ExpiringViewModelFactory(repositoryProvider, dataProvider, utilsProvider, providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Builds the view model from values that are already resolved and sets none of the four shared
     * members. An object made only through this method lacks them until
     * ExpiringViewModelMembersInjector.injectMembers runs on it.
     */
    public static BaseExpiringBrasaVioViewModel newInstance(BrasaVioRepository repository,
        CurrencyFormatter dataProvider, DateHelper utilsProvider) {
        return new BaseExpiringBrasaVioViewModel(repository, dataProvider, utilsProvider);
    }

    @Override
    public BaseExpiringBrasaVioViewModel get() {
        // Java evaluates these three get() calls left to right, so the repository is resolved
        // before the formatter and the date helper. If any of them throws, no view model is
        // created.
        BaseExpiringBrasaVioViewModel instance = newInstance(repositoryProvider.get(), dataProvider.get(), utilsProvider.get());
        // The shared members are set only after the constructor has returned, so code in the view
        // model's constructor cannot use them. The fixed order is resource provider, app state
        // handler, analytics tracker, then timer.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
        // This line is reached only if all four injections succeed. A throw above drops the partly
        // filled object.
        return instance;
    }
}

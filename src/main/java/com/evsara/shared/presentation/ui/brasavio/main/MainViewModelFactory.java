/*
 * Supplies BaseBrasaVioViewModel instances by resolving nine Provider sources inside get(). The
 * repository, CommonUseCase, CurrencyFormatter, FormatTitleDateUseCase and DateHelper go to the
 * constructor through newInstance, in that order. The ResourceProvider, AppStateHandler,
 * AnalyticsTracker and ElapsedTimer are then set through BaseSharedViewModelMembersInjector.
 * MainViewModelMembersInjector performs only that second stage, for an object built elsewhere.
 */
package com.evsara.shared.presentation.ui.brasavio.main;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.common.CommonUseCase;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import currency.CurrencyFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

/**
 * Builds a BaseBrasaVioViewModel. Five sources feed the constructor and four feed the shared members
 * set afterwards. Each get() call returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModelFactory implements Factory<BaseBrasaVioViewModel> {
    private final Provider<BrasaVioRepository> repositoryProvider;

    private final Provider<CommonUseCase> commonUseCaseProvider;

    /**
     * Despite its name, this supplies the CurrencyFormatter. It is the third constructor argument
     * and sits between the two use cases.
     */
    private final Provider<CurrencyFormatter> dataProvider;

    private final Provider<FormatTitleDateUseCase> formatTitleDateUseCaseProvider;

    /**
     * Holds the DateHelper, which is passed last to the constructor.
     */
    private final Provider<DateHelper> utilsProvider;

    /**
     * Holds the ResourceProvider. It is the first of the four shared members and is not a
     * constructor argument.
     */
    private final Provider<ResourceProvider> providersProvider;

    private final Provider<AppStateHandler> stateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * The ElapsedTimer from this Provider is passed to injectAppLifecycleObserver.
     */
    private final Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Stores the nine Providers as given, with no null checks and no calls to get(). A null
     * Provider surfaces only when get() uses it.
     */
    public MainViewModelFactory(Provider<BrasaVioRepository> repositoryProvider,
        Provider<CommonUseCase> commonUseCaseProvider, Provider<CurrencyFormatter> dataProvider,
        Provider<FormatTitleDateUseCase> formatTitleDateUseCaseProvider, Provider<DateHelper> utilsProvider,
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.commonUseCaseProvider = commonUseCaseProvider;
        this.dataProvider = dataProvider;
        this.formatTitleDateUseCaseProvider = formatTitleDateUseCaseProvider;
        this.utilsProvider = utilsProvider;
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Forwards unchanged to the constructor with the same parameter order. Every adjacent pair of
     * Providers has different types, so the compiler rejects an accidental swap.
     */
    public static MainViewModelFactory create(Provider<BrasaVioRepository> repositoryProvider,
        Provider<CommonUseCase> commonUseCaseProvider, Provider<CurrencyFormatter> dataProvider,
        Provider<FormatTitleDateUseCase> formatTitleDateUseCaseProvider,
        Provider<DateHelper> utilsProvider, Provider<ResourceProvider> providersProvider,
        Provider<AppStateHandler> stateProvider, Provider<AnalyticsTracker> analyticsProvider,
        Provider<ElapsedTimer> elapsedTimerProvider) {
        return new MainViewModelFactory(repositoryProvider, commonUseCaseProvider, dataProvider, formatTitleDateUseCaseProvider, utilsProvider, providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Takes resolved values in the constructor's order and sets no shared members. A result built
     * only this way lacks them until MainViewModelMembersInjector.injectMembers runs on it.
     */
    public static BaseBrasaVioViewModel newInstance(BrasaVioRepository repository,
        CommonUseCase commonUseCase, CurrencyFormatter dataProvider,
        FormatTitleDateUseCase formatTitleDateUseCase, DateHelper utilsProvider) {
        return new BaseBrasaVioViewModel(repository, commonUseCase, dataProvider, formatTitleDateUseCase, utilsProvider);
    }

    @Override
    public BaseBrasaVioViewModel get() {
        // The five get() calls run left to right, so the repository is resolved first and the
        // DateHelper last. A throw in any of them means no view model is built.
        BaseBrasaVioViewModel instance = newInstance(repositoryProvider.get(), commonUseCaseProvider.get(), dataProvider.get(), formatTitleDateUseCaseProvider.get(), utilsProvider.get());
        // Shared members are set only after the constructor returns, so the view model's
        // constructor body cannot read them.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
        // Reached only if all four injections succeed. A throw earlier drops the half-filled
        // object.
        return instance;
    }
}

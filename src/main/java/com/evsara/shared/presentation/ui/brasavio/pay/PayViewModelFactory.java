/*
 * Supplies BasePayBrasaVioViewModel instances from ten Provider sources that are resolved inside
 * get(). The repository, amount parser, CurrencyFormatter, input-amount use case,
 * DistanceFormatter and BrasaVioStateHolder go to the constructor through newInstance, in that
 * order. The remaining four sources then fill the shared members through
 * BaseSharedViewModelMembersInjector. PayViewModelMembersInjector repeats only the member stage,
 * for an object built another way.
 */
package com.evsara.shared.presentation.ui.brasavio.pay;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.ui.brasavio.common.utils.BrasaVioStateHolder;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import currency.CurrencyFormatter;
import currency.ProcessInputAmountUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.brasavio.ParseBrasaVioAmountUseCase;
import javax.inject.Provider;
import app.timing.ElapsedTimer;

/**
 * Builds a BasePayBrasaVioViewModel from six constructor dependencies, then injects the four
 * shared members. Each get() call yields a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayViewModelFactory implements Factory<BasePayBrasaVioViewModel> {
    /**
     * Names do not follow types here: useCaseProvider is the amount parser, dataProvider the
     * CurrencyFormatter, configProvider the input-amount use case, utilsProvider a
     * DistanceFormatter, and brasaVioUtilsProvider the BrasaVioStateHolder.
     */
    private final Provider<BrasaVioRepository> repositoryProvider;

    /**
     * Its value is the second constructor argument, right after the repository.
     */
    private final Provider<ParseBrasaVioAmountUseCase> useCaseProvider;

    private final Provider<CurrencyFormatter> dataProvider;

    /**
     * Its value is the fourth constructor argument, after the CurrencyFormatter.
     */
    private final Provider<ProcessInputAmountUseCase> configProvider;

    private final Provider<DistanceFormatter> utilsProvider;

    /**
     * Its value is the sixth and last constructor argument.
     */
    private final Provider<BrasaVioStateHolder> brasaVioUtilsProvider;

    private final Provider<ResourceProvider> providersProvider;

    private final Provider<AppStateHandler> stateProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Its ElapsedTimer is handed to injectAppLifecycleObserver in get().
     */
    private final Provider<ElapsedTimer> elapsedTimerProvider;

    /**
     * Stores the ten Providers as given, with no null checks and no calls to get(). A null
     * Provider fails only once get() dereferences it.
     */
    public PayViewModelFactory(Provider<BrasaVioRepository> repositoryProvider,
        Provider<ParseBrasaVioAmountUseCase> useCaseProvider,
        Provider<CurrencyFormatter> dataProvider, Provider<ProcessInputAmountUseCase> configProvider,
        Provider<DistanceFormatter> utilsProvider,
        Provider<BrasaVioStateHolder> brasaVioUtilsProvider,
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
        this.brasaVioUtilsProvider = brasaVioUtilsProvider;
        this.providersProvider = providersProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.elapsedTimerProvider = elapsedTimerProvider;
    }

    /**
     * Forwards unchanged to the constructor. Every adjacent pair of parameters has a distinct
     * type, so a swapped argument does not compile.
     */
    public static PayViewModelFactory create(Provider<BrasaVioRepository> repositoryProvider,
        Provider<ParseBrasaVioAmountUseCase> useCaseProvider,
        Provider<CurrencyFormatter> dataProvider, Provider<ProcessInputAmountUseCase> configProvider,
        Provider<DistanceFormatter> utilsProvider,
        Provider<BrasaVioStateHolder> brasaVioUtilsProvider,
        Provider<ResourceProvider> providersProvider, Provider<AppStateHandler> stateProvider,
        Provider<AnalyticsTracker> analyticsProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        return new PayViewModelFactory(repositoryProvider, useCaseProvider, dataProvider, configProvider, utilsProvider, brasaVioUtilsProvider, providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Parameter names follow the field names, not the types. The expected order is repository,
     * parser, CurrencyFormatter, input-amount use case, DistanceFormatter, state holder. No shared
     * members are set here, so a result built only this way needs
     * PayViewModelMembersInjector.injectMembers afterwards.
     */
    public static BasePayBrasaVioViewModel newInstance(BrasaVioRepository repository,
        ParseBrasaVioAmountUseCase useCaseProvider, CurrencyFormatter dataProvider,
        ProcessInputAmountUseCase configProvider, DistanceFormatter utilsProvider,
        BrasaVioStateHolder brasaVioUtilsProvider) {
        return new BasePayBrasaVioViewModel(repository, useCaseProvider, dataProvider, configProvider, utilsProvider, brasaVioUtilsProvider);
    }

    @Override
    public BasePayBrasaVioViewModel get() {
        // The six get() calls are evaluated left to right, repository first and state holder last.
        // A throw in any of them means no view model is created.
        BasePayBrasaVioViewModel instance = newInstance(repositoryProvider.get(), useCaseProvider.get(), dataProvider.get(), configProvider.get(), utilsProvider.get(), brasaVioUtilsProvider.get());
        // The four shared members are set only after construction, so the view model's constructor
        // cannot rely on them.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
        // Reached only when all four injections succeed. A throw above discards the partly filled
        // object.
        return instance;
    }
}

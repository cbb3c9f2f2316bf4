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
import kk.c_2;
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
    private final c_2<BrasaVioRepository> repositoryProvider;

    private final c_2<ParseBrasaVioAmountUseCase> useCaseProvider;

    private final c_2<CurrencyFormatter> dataProvider;

    private final c_2<ProcessInputAmountUseCase> configProvider;

    private final c_2<DistanceFormatter> utilsProvider;

    private final c_2<BrasaVioStateHolder> brasaVioUtilsProvider;

    private final c_2<ResourceProvider> providersProvider;

    private final c_2<AppStateHandler> stateProvider;

    private final c_2<AnalyticsTracker> analyticsProvider;

    private final c_2<ElapsedTimer> elapsedTimerProvider;

    /**
     * Stores ten sources unresolved. Nothing is looked up until get() is called.
     */
    public PayViewModelFactory(c_2<BrasaVioRepository> repositoryProvider,
        c_2<ParseBrasaVioAmountUseCase> useCaseProvider,
        c_2<CurrencyFormatter> dataProvider, c_2<ProcessInputAmountUseCase> configProvider,
        c_2<DistanceFormatter> utilsProvider,
        c_2<BrasaVioStateHolder> brasaVioUtilsProvider,
        c_2<ResourceProvider> providersProvider, c_2<AppStateHandler> stateProvider,
        c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> elapsedTimerProvider) {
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
     * Same ten sources in constructor order. Keep create, the constructor and newInstance aligned,
     * because misplacing same-typed arguments would still compile.
     */
    public static PayViewModelFactory create(c_2<BrasaVioRepository> repositoryProvider,
        c_2<ParseBrasaVioAmountUseCase> useCaseProvider,
        c_2<CurrencyFormatter> dataProvider, c_2<ProcessInputAmountUseCase> configProvider,
        c_2<DistanceFormatter> utilsProvider,
        c_2<BrasaVioStateHolder> brasaVioUtilsProvider,
        c_2<ResourceProvider> providersProvider, c_2<AppStateHandler> stateProvider,
        c_2<AnalyticsTracker> analyticsProvider, c_2<ElapsedTimer> elapsedTimerProvider) {
        return new PayViewModelFactory(repositoryProvider, useCaseProvider, dataProvider, configProvider, utilsProvider, brasaVioUtilsProvider, providersProvider, stateProvider, analyticsProvider, elapsedTimerProvider);
    }

    /**
     * Constructor-only creation. The shared members stay unset until injected here in get() or by
     * PayViewModelMembersInjector.
     */
    public static BasePayBrasaVioViewModel newInstance(BrasaVioRepository repository,
        ParseBrasaVioAmountUseCase useCaseProvider, CurrencyFormatter dataProvider,
        ProcessInputAmountUseCase configProvider, DistanceFormatter utilsProvider,
        BrasaVioStateHolder brasaVioUtilsProvider) {
        return new BasePayBrasaVioViewModel(repository, useCaseProvider, dataProvider, configProvider, utilsProvider, brasaVioUtilsProvider);
    }

    @Override
    public BasePayBrasaVioViewModel get() {
        // Six constructor arguments, resolved left to right in declaration order. The instance
        // must exist before the shared members are injected.
        BasePayBrasaVioViewModel instance = newInstance(repositoryProvider.get(), useCaseProvider.get(), dataProvider.get(), configProvider.get(), utilsProvider.get(), brasaVioUtilsProvider.get());
        // The four injections below must match PayViewModelMembersInjector.a so both creation
        // paths leave the view model in the same state.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, providersProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, stateProvider.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsProvider.get());
        // The ElapsedTimer goes into the lifecycle-observer slot, as in the expiring and main
        // factories.
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimerProvider.get());
        return instance;
    }
}

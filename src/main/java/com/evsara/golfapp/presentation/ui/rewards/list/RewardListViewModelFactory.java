/*
 * Builds a RewardListViewModel in two phases: five providers supply its constructor arguments,
 * then four more supply values passed to the shared base-class inject helpers. The constructor
 * only stores the providers, and nothing is resolved until get runs. create wires a factory from
 * providers, while newInstance builds the object directly with no member injection.
 */
package com.evsara.golfapp.presentation.ui.rewards.list;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.common.utils.DistanceFormatter;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.presentation.usecase.common.CommonUseCase;
import com.evsara.shared.presentation.usecase.common.FormatTitleDateUseCase;
import com.evsara.shared.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardListViewModelFactory implements Factory<RewardListViewModel> {
    /**
     * Provider fields are resolved only in get, not at construction, so no dependency is requested
     * until a view model is asked for.
     */
    private final Provider<AccountRepository> accountRepository;

    private final Provider<CommonUseCase> rewardUseCase;

    private final Provider<FormatTitleDateUseCase> sessionUseCase;

    /**
     * Supplies the DistanceFormatter passed as the fourth constructor argument; formatter below
     * supplies the DateHelper passed fifth.
     */
    private final Provider<DistanceFormatter> dispatchers;

    private final Provider<DateHelper> formatter;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<AppStateHandler> appState;

    private final Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Its ElapsedTimer value goes to injectAppLifecycleObserver, not to the constructor.
     */
    private final Provider<ElapsedTimer> errorReporter;

    public RewardListViewModelFactory(Provider<AccountRepository> accountRepository,
            Provider<CommonUseCase> rewardUseCase,
            Provider<FormatTitleDateUseCase> sessionUseCase, Provider<DistanceFormatter> dispatchers,
            Provider<DateHelper> formatter, Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> errorReporter) {
        this.accountRepository = accountRepository;
        this.rewardUseCase = rewardUseCase;
        this.sessionUseCase = sessionUseCase;
        this.dispatchers = dispatchers;
        this.formatter = formatter;
        this.resourceProvider = resourceProvider;
        this.appState = appState;
        this.analyticsTracker = analyticsTracker;
        this.errorReporter = errorReporter;
    }

    @Override
    public RewardListViewModel get() {
        // Construction must come first because the inject helpers need an existing object, so the
        // view model's constructor runs before any of the four members below are set.
        RewardListViewModel instance = newInstance(accountRepository.get(), rewardUseCase.get(), sessionUseCase.get(), dispatchers.get(), formatter.get());
        // These four calls repeat RewardListViewModelMembersInjector.injectMembers step for step
        // and in the same order; changing one without the other makes the two paths set different
        // members.
        BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
        BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
        BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
        BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, errorReporter.get());
        return instance;
    }

    /**
     * Only wraps the providers; no provider is asked for a value here.
     */
    public static RewardListViewModelFactory create(Provider<AccountRepository> accountRepository,
            Provider<CommonUseCase> rewardUseCase,
            Provider<FormatTitleDateUseCase> sessionUseCase, Provider<DistanceFormatter> dispatchers,
            Provider<DateHelper> formatter, Provider<ResourceProvider> resourceProvider,
            Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analyticsTracker,
            Provider<ElapsedTimer> errorReporter) {
        return new RewardListViewModelFactory(accountRepository, rewardUseCase, sessionUseCase, dispatchers, formatter, resourceProvider, appState, analyticsTracker, errorReporter);
    }

    /**
     * Uses constructor arguments only; a view model made here has none of the four base members
     * set until an injector such as RewardListViewModelMembersInjector runs on it.
     */
    public static RewardListViewModel newInstance(AccountRepository accountRepository,
            CommonUseCase rewardUseCase, FormatTitleDateUseCase sessionUseCase,
            DistanceFormatter dispatchers, DateHelper formatter) {
        return new RewardListViewModel(accountRepository, rewardUseCase, sessionUseCase, dispatchers, formatter);
    }
}

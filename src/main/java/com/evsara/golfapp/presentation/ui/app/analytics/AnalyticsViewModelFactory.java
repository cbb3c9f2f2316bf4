/*
 * Builds an AnalyticsIdentityHandler from seven dependencies. The constructor and create only
 * store seven Provider objects, and nothing is resolved until get() runs. get() pulls one value
 * from each provider and hands them to newInstance, which calls the handler's constructor.
 * newInstance can also be called directly with ready-made dependencies, which skips the providers
 * entirely. Each get() call constructs a new handler, and each provider is asked for its value
 * again on every call.
 */
package com.evsara.golfapp.presentation.ui.app.analytics;

import com.evsara.golfapp.repository.app.AppRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.JsonConverter;
import com.evsara.shared.repository.account.AccountRepository;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.brasavio.BrasaVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import data.DataService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsViewModelFactory implements Factory<AnalyticsIdentityHandler> {
    /**
     * Providers are held instead of values, so each dependency is resolved only when get() is
     * called, and again on every call.
     */
    private final Provider<AnalyticsTracker> analytics;
    private final Provider<AccountRepository> accountRepository;
    private final Provider<DataService> timeProvider;
    private final Provider<AppRepository> appRepository;
    private final Provider<BrasaVioRepository> brasaVioRepository;
    private final Provider<BuddyRepository> buddyRepository;
    private final Provider<JsonConverter> preferences;

    public AnalyticsViewModelFactory(
            Provider<AnalyticsTracker> paramProvider, Provider<AccountRepository> paramProvider2,
            Provider<DataService> paramProvider3, Provider<AppRepository> paramProvider4,
            Provider<BrasaVioRepository> paramProvider5, Provider<BuddyRepository> paramProvider6,
            Provider<JsonConverter> paramProvider7) {
        // Each provider is stored in parameter order. The third holds the DataService and the
        // seventh the JsonConverter, and get() reads them back in this same order when it calls
        // newInstance.
        analytics = paramProvider;
        accountRepository = paramProvider2;
        timeProvider = paramProvider3;
        appRepository = paramProvider4;
        brasaVioRepository = paramProvider5;
        buddyRepository = paramProvider6;
        preferences = paramProvider7;
    }

    public static AnalyticsViewModelFactory create(
            Provider<AnalyticsTracker> paramProvider, Provider<AccountRepository> paramProvider2,
            Provider<DataService> paramProvider3, Provider<AppRepository> paramProvider4,
            Provider<BrasaVioRepository> paramProvider5, Provider<BuddyRepository> paramProvider6,
            Provider<JsonConverter> paramProvider7) {
        return new AnalyticsViewModelFactory(paramProvider, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7);
    }

    public static AnalyticsIdentityHandler newInstance(AnalyticsTracker paramAnalyticsTracker, AccountRepository paramAccountRepository, DataService paramTimeProvider, AppRepository paramAppRepository, BrasaVioRepository paramBrasaVioRepository, BuddyRepository paramBuddyRepository, JsonConverter paramJsonConverter) {
        return new AnalyticsIdentityHandler(paramAnalyticsTracker, paramAccountRepository, paramTimeProvider, paramAppRepository, paramBrasaVioRepository, paramBuddyRepository, paramJsonConverter);
    }

    @Override
    public AnalyticsIdentityHandler get() {
        // The argument order must match the AnalyticsIdentityHandler constructor: tracker, account
        // repository, DataService, app repository, BrasaVio repository, buddy repository,
        // JsonConverter. Every position has a distinct type, so a swap would not compile.
        return newInstance(analytics.get(), accountRepository.get(), timeProvider.get(), appRepository.get(), brasaVioRepository.get(), buddyRepository.get(), preferences.get());
    }
}

/*
 * Wires a Firebase Remote Config handle, a JSON converter and a dispatcher source into the remote
 * config repository, with get delegating to newInstance so both routes build the object the same
 * way.
 */
package com.evsara.shared.repository.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies RemoteConfigRepositoryImplementation by holding providers for its three dependencies. Each
 * dependency is resolved only when get() is called.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigRepositoryFactory implements Factory<RemoteConfigRepositoryImplementation> {
    private final Provider<FirebaseRemoteConfig> remoteConfig;

    /**
     * The field named serializerUtils holds the JsonConverter provider and fills the second
     * constructor position.
     */
    private final Provider<JsonConverter> serializerUtils;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public ConfigRepositoryFactory(
            Provider<FirebaseRemoteConfig> remoteConfig,
            Provider<JsonConverter> serializerUtils,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        this.remoteConfig = remoteConfig;
        this.serializerUtils = serializerUtils;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static entry point the injector uses; the three parameter types differ, so a call with the
     * arguments out of order fails to compile.
     */
    public static ConfigRepositoryFactory create(Provider<FirebaseRemoteConfig> remoteConfig,
                                                 Provider<JsonConverter> serializerUtils,
                                                 Provider<DispatcherProvider> dispatcherProvider) {
        return new ConfigRepositoryFactory(remoteConfig, serializerUtils, dispatcherProvider);
    }

    /**
     * Direct construction path that skips the providers. The argument order must match the
     * RemoteConfigRepositoryImplementation constructor.
     */
    public static RemoteConfigRepositoryImplementation newInstance(
            FirebaseRemoteConfig remoteConfig,
            JsonConverter serializerUtils,
            DispatcherProvider dispatcherProvider) {
        return new RemoteConfigRepositoryImplementation(remoteConfig, serializerUtils, dispatcherProvider);
    }

    @Override
    public RemoteConfigRepositoryImplementation get() {
        // Providers are resolved left to right, remote config first, and each call builds a new
        // repository because nothing from earlier calls is kept.
        return newInstance(remoteConfig.get(), serializerUtils.get(), dispatcherProvider.get());
    }
}

package com.evsara.shared.repository.config;

import com.google.firebase.remoteconfig.p_2;
import com.evsara.shared.common.dispatchers.DispatcherProvider;
import com.evsara.shared.common.utils.JsonConverter;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

/**
 * Supplies RemoteConfigRepositoryImpl by holding providers for its three dependencies. Each
 * dependency is resolved only when get() is called.
 */
@e_2
@t_2
@u_2
public final class ConfigRepositoryFactory implements h_2<RemoteConfigRepositoryImpl> {
    private final c_2<p_2> remoteConfig;

    private final c_2<JsonConverter> serializerUtils;

    private final c_2<DispatcherProvider> dispatcherProvider;

    public ConfigRepositoryFactory(
            c_2<p_2> remoteConfig,
            c_2<JsonConverter> serializerUtils,
            c_2<DispatcherProvider> dispatcherProvider
    ) {
        this.remoteConfig = remoteConfig;
        this.serializerUtils = serializerUtils;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ConfigRepositoryFactory create(c_2<p_2> remoteConfig,
                                                 c_2<JsonConverter> serializerUtils,
                                                 c_2<DispatcherProvider> dispatcherProvider) {
        return new ConfigRepositoryFactory(remoteConfig, serializerUtils, dispatcherProvider);
    }

    /**
     * Direct construction path that skips the providers. The argument order must match the
     * RemoteConfigRepositoryImpl constructor.
     */
    public static RemoteConfigRepositoryImpl newInstance(
            p_2 remoteConfig,
            JsonConverter serializerUtils,
            DispatcherProvider dispatcherProvider) {
        return new RemoteConfigRepositoryImpl(remoteConfig, serializerUtils, dispatcherProvider);
    }

    /**
     * Builds a new repository on every call, resolving the three providers in declaration order.
     */
    @Override
    public RemoteConfigRepositoryImpl get() {
        return newInstance(remoteConfig.get(), serializerUtils.get(), dispatcherProvider.get());
    }
}

package com.evsara.shared.repository.common.di;

import com.evsara.shared.common.utils.DateHelper;
import com.evsara.shared.networkservice.api.customer.dto.MemberProgramsDto;
import com.evsara.shared.repository.common.cache.FacilityCacheDataSource;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.p_2;
import dagger.internal.t_2;
import host.HostEntityContextProvider;
import inject.Provider;

/**
 * Factory for the member programs cache, built from the module's memberProgramsCache and marked
 * with Singleton scope metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@t_2
@e_2
public final class MemberProgramsFactory implements Factory<FacilityCacheDataSource<MemberProgramsDto>> {
  private final CacheModule module;

  private final Provider<HostEntityContextProvider> serviceProvider;

  private final Provider<DateHelper> utilsProvider;

  public MemberProgramsFactory(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public FacilityCacheDataSource<MemberProgramsDto> get() {
    // The host entity context and date helper are fetched from their providers each time get()
    // runs.
    return provideMemberPrograms(module, serviceProvider.get(), utilsProvider.get());
  }

  /**
   * Static creator storing the providers unresolved until get() is called.
   */
  public static MemberProgramsFactory create(CacheModule module,
      Provider<HostEntityContextProvider> serviceProvider, Provider<DateHelper> utilsProvider) {
    return new MemberProgramsFactory(module, serviceProvider, utilsProvider);
  }

  public static FacilityCacheDataSource<MemberProgramsDto> provideMemberPrograms(CacheModule instance,
      HostEntityContextProvider service, DateHelper utils) {
    // The module result passes through p_2.f before being returned.
    return p_2.f(instance.memberProgramsCache(service, utils));
  }
}

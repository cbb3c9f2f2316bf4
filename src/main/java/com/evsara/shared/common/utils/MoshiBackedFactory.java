/*
 * Builds MoshiJsonConverter objects around a Moshi instance obtained from a provider. get()
 * resolves Moshi on each call and passes it to newInstance.
 */
package com.evsara.shared.common.utils;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoshiBackedFactory implements Factory<MoshiJsonConverter> {
  private final Provider<Moshi> moshiProvider;

  public MoshiBackedFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  /**
   * Nothing is cached here: two get() calls yield two converters. They share a Moshi only if the
   * provider returns the same one.
   */
  @Override
  public MoshiJsonConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static MoshiBackedFactory create(Provider<Moshi> moshiProvider) {
    return new MoshiBackedFactory(moshiProvider);
  }

  public static MoshiJsonConverter newInstance(Moshi moshi) {
    return new MoshiJsonConverter(moshi);
  }
}

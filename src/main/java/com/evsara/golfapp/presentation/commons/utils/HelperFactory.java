/*
 * Builds a CommonsUtilsProvider on demand: get pulls a YardsReminderProvider from the supplied
 * provider and passes it to the constructor through newInstance, so each call yields a new object.
 */
package com.evsara.golfapp.presentation.commons.utils;

import com.evsara.golfapp.repository.commons.utils.YardsReminderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelperFactory implements Factory<CommonsUtilsProvider> {
  /**
   * Read once per get call, so the reminder dependency is fetched fresh or shared as its own
   * binding decides.
   */
  private final Provider<YardsReminderProvider> yardsReminderProvider;

  public HelperFactory(Provider<YardsReminderProvider> yardsReminderProvider) {
    this.yardsReminderProvider = yardsReminderProvider;
  }

  @Override
  public CommonsUtilsProvider get() {
    return newInstance(yardsReminderProvider.get());
  }

  public static HelperFactory create(Provider<YardsReminderProvider> yardsReminderProvider) {
    return new HelperFactory(yardsReminderProvider);
  }

  public static CommonsUtilsProvider newInstance(YardsReminderProvider yardsReminderProvider) {
    return new CommonsUtilsProvider(yardsReminderProvider);
  }
}

/*
 * Supplies GiveawayFormState objects by calling the no-argument constructor in newInstance, which
 * get forwards to; create hands back one shared factory.
 */
package com.evsara.shared.presentation.ui.giveaway.common.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GiveawayCommonUtilsFactory implements Factory<GiveawayFormState> {
  @Override
  public GiveawayFormState get() {
    return newInstance();
  }

  public static GiveawayCommonUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiveawayFormState newInstance() {
    return new GiveawayFormState();
  }

  /**
   * The nested class keeps the shared factory unbuilt until create first reads INSTANCE, and the
   * JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final GiveawayCommonUtilsFactory INSTANCE = new GiveawayCommonUtilsFactory();
  }
}

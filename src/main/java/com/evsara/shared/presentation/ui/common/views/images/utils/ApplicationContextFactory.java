/*
 * Builds ImageLoaderUtils from a Context that a provider supplies lazily, so the Context is
 * fetched anew on each get call rather than when the factory is constructed.
 */
package com.evsara.shared.presentation.ui.common.views.images.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext for the Context dependency.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<ImageLoaderUtils> {
  private final Provider<Context> contextProvider;

  public ApplicationContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoaderUtils get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike the no-argument factories, create returns a new factory on every call, because each one
   * holds its own provider.
   */
  public static ApplicationContextFactory create(Provider<Context> contextProvider) {
    return new ApplicationContextFactory(contextProvider);
  }

  public static ImageLoaderUtils newInstance(Context context) {
    return new ImageLoaderUtils(context);
  }
}

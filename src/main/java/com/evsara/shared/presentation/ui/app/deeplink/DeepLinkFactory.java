/*
 * Creates BranchLinkHandler objects from a JsonConverter supplied through a provider. get()
 * resolves the converter and delegates to newInstance.
 */
package com.evsara.shared.presentation.ui.app.deeplink;

import com.evsara.shared.common.utils.JsonConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata tells Dagger to keep one handler per component. This factory itself
 * does not cache, so each direct get() builds a new handler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkFactory implements Factory<BranchLinkHandler> {
  private final Provider<JsonConverter> provider;

  public DeepLinkFactory(Provider<JsonConverter> provider) {
    this.provider = provider;
  }

  @Override
  public BranchLinkHandler get() {
    return newInstance(provider.get());
  }

  public static DeepLinkFactory create(Provider<JsonConverter> provider) {
    return new DeepLinkFactory(provider);
  }

  public static BranchLinkHandler newInstance(JsonConverter jsonConverter) {
    return new BranchLinkHandler(jsonConverter);
  }
}

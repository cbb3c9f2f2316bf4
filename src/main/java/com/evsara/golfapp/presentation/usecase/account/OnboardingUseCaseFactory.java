/*
 * Builds SyncPushNotificationsTokenUseCase instances for Dagger, handing each one the
 * OnboardingRepository taken from the stored provider. create() wraps a provider in a new factory,
 * newInstance() builds straight from a ready repository, and get() joins the two by resolving the
 * provider first and then delegating to newInstance().
 */
package com.evsara.golfapp.presentation.usecase.account;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnboardingUseCaseFactory implements Factory<SyncPushNotificationsTokenUseCase> {
  /**
   * Resolved on every get() call, so whether use cases share one repository depends on how this
   * provider was bound.
   */
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingUseCaseFactory(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static OnboardingUseCaseFactory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingUseCaseFactory(onboardingRepositoryProvider);
  }

  public static SyncPushNotificationsTokenUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new SyncPushNotificationsTokenUseCase(onboardingRepository);
  }

  @Override
  public SyncPushNotificationsTokenUseCase get() {
    // The repository is requested here rather than in the constructor, so it is not needed until a
    // use case is actually asked for.
    return newInstance(onboardingRepositoryProvider.get());
  }
}

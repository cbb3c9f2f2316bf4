package com.evsara.golfapp.presentation.usecase.account;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.u_2;

import kk.c_2;

@e_2
@t_2
@u_2
public final class OnboardingUseCaseFactory implements h_2<SyncPushNotificationsTokenUseCase> {
  /**
   * Provider is held rather than the repository, so the repository is resolved only when get()
   * runs, not when the factory is built.
   */
  private final c_2<OnboardingRepository> onboardingRepositoryProvider;

  public OnboardingUseCaseFactory(c_2<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  public static OnboardingUseCaseFactory create(
      c_2<OnboardingRepository> onboardingRepositoryProvider) {
    return new OnboardingUseCaseFactory(onboardingRepositoryProvider);
  }

  /**
   * Static path for callers that already hold an OnboardingRepository and need no provider.
   */
  public static SyncPushNotificationsTokenUseCase newInstance(
      OnboardingRepository onboardingRepository) {
    return new SyncPushNotificationsTokenUseCase(onboardingRepository);
  }

  @Override
  public SyncPushNotificationsTokenUseCase get() {
    // Resolves the repository anew on each get(); whether it is the same instance each time
    // depends on the provider's own scoping.
    return newInstance(onboardingRepositoryProvider.get());
  }
}

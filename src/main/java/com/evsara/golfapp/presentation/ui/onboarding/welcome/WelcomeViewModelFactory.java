/*
 * Builds WelcomeViewModel instances for dependency injection from eleven providers. Seven of them
 * become constructor arguments, and the other four are handed to
 * BaseSharedViewModelMembersInjector after the object exists. get() is the only path that does
 * both steps: provideWelcomeViewModel only constructs, and newInstance only wraps the providers in
 * a new factory. The factory keeps no state besides the providers, so each get() call returns a
 * separate view model.
 */
package com.evsara.golfapp.presentation.ui.onboarding.welcome;

import com.evsara.golfapp.repository.onboarding.OnboardingRepository;
import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.common.utils.TextCodec;
import com.evsara.shared.presentation.ui.app.deeplink.BranchLinkHandler;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;
import com.evsara.shared.repository.buddy.BuddyRepository;
import com.evsara.shared.repository.feed.FeedRepository;
import com.evsara.shared.repository.reservation.ReservationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.timing.ElapsedTimer;

import currency.ValidateInputFieldUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  /**
   * Each field holds a Provider rather than a value, so get() asks it for an object on every call.
   * Whether that object is new or shared depends on how the dependency is bound, not on this
   * class.
   */
  private final Provider<OnboardingRepository> userSession;

  private final Provider<BuddyRepository> buddyRepository;

  private final Provider<ReservationRepository> reservationRepository;

  private final Provider<FeedRepository> feedRepository;

  private final Provider<ValidateInputFieldUseCase> validateInputFieldUseCase;

  private final Provider<TextCodec> textCodec;

  private final Provider<BranchLinkHandler> branchLinkHandler;

  /**
   * This provider and the three after it are not constructor dependencies. They are used only for
   * the post-construction inject calls in get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AppStateHandler> appStateHandler;

  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ElapsedTimer> elapsedTimer;

  public WelcomeViewModelFactory(Provider<OnboardingRepository> userSession,
      Provider<BuddyRepository> buddyRepository,
      Provider<ReservationRepository> reservationRepository,
      Provider<FeedRepository> feedRepository,
      Provider<ValidateInputFieldUseCase> validateInputFieldUseCase,
      Provider<TextCodec> textCodec, Provider<BranchLinkHandler> branchLinkHandler,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> elapsedTimer) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // resolves no dependencies.
    this.userSession = userSession;
    this.buddyRepository = buddyRepository;
    this.reservationRepository = reservationRepository;
    this.feedRepository = feedRepository;
    this.validateInputFieldUseCase = validateInputFieldUseCase;
    this.textCodec = textCodec;
    this.branchLinkHandler = branchLinkHandler;
    this.resourceProvider = resourceProvider;
    this.appStateHandler = appStateHandler;
    this.analyticsTracker = analyticsTracker;
    this.elapsedTimer = elapsedTimer;
  }

  /**
   * Returns a factory, not a view model. It passes the eleven providers to the constructor in the
   * same order they are declared.
   */
  public static WelcomeViewModelFactory newInstance(Provider<OnboardingRepository> userSession,
      Provider<BuddyRepository> buddyRepository,
      Provider<ReservationRepository> reservationRepository,
      Provider<FeedRepository> feedRepository,
      Provider<ValidateInputFieldUseCase> validateInputFieldUseCase,
      Provider<TextCodec> textCodec, Provider<BranchLinkHandler> branchLinkHandler,
      Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appStateHandler,
      Provider<AnalyticsTracker> analyticsTracker, Provider<ElapsedTimer> elapsedTimer) {
    return new WelcomeViewModelFactory(userSession, buddyRepository, reservationRepository, feedRepository, validateInputFieldUseCase, textCodec, branchLinkHandler, resourceProvider, appStateHandler, analyticsTracker, elapsedTimer);
  }

  /**
   * Takes resolved values rather than providers and fills only the seven constructor dependencies.
   * A view model built here directly has none of the four injected members until something such as
   * WelcomeViewModelMembersInjector sets them.
   */
  public static WelcomeViewModel provideWelcomeViewModel(OnboardingRepository userSession,
      BuddyRepository buddyRepository, ReservationRepository reservationRepository,
      FeedRepository feedRepository, ValidateInputFieldUseCase validateInputFieldUseCase,
      TextCodec textCodec, BranchLinkHandler branchLinkHandler) {
    return new WelcomeViewModel(userSession, buddyRepository, reservationRepository, feedRepository, validateInputFieldUseCase, textCodec, branchLinkHandler);
  }

  @Override
  public WelcomeViewModel get() {
    // Constructor dependencies are resolved left to right before the view model exists. If any
    // provider throws, no instance is returned.
    WelcomeViewModel instance = provideWelcomeViewModel(userSession.get(), buddyRepository.get(), reservationRepository.get(), feedRepository.get(), validateInputFieldUseCase.get(), textCodec.get(), branchLinkHandler.get());
    // Members are set only after the constructor returns, so WelcomeViewModel's constructor cannot
    // use these four values. They are set in this order: resource provider, app state handler,
    // analytics tracker, elapsed timer.
    BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appStateHandler.get());
    BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
    // The ElapsedTimer from elapsedTimer is passed to injectAppLifecycleObserver.
    BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, elapsedTimer.get());
    return instance;
  }
}

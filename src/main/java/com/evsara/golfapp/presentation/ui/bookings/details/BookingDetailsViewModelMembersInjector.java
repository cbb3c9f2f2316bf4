/*
 * Sets the four members of BookingDetailsViewModel that its constructor does not take: a resource
 * provider, an app state handler, an analytics tracker and an ElapsedTimer passed as the lifecycle
 * observer. The providers are stored at construction and resolved only inside injectMembers, which
 * forwards each value to BaseSharedViewModelMembersInjector. These are the same four calls, in the
 * same order, that BookingDetailsViewModelFactory.get() makes after constructing the view model.
 */
package com.evsara.golfapp.presentation.ui.bookings.details;

import com.evsara.shared.common.analytics.AnalyticsTracker;
import com.evsara.shared.presentation.ui.app.state.AppStateHandler;
import com.evsara.shared.presentation.ui.common.providers.ResourceProvider;
import com.evsara.shared.presentation.ui.common.viewmodel.BaseSharedViewModelMembersInjector;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@ScopeMetadata
@QualifierMetadata
public final class BookingDetailsViewModelMembersInjector implements MembersInjector<BookingDetailsViewModel> {
   private final Provider<ResourceProvider> resourceProvider;
   private final Provider<AppStateHandler> appState;
   private final Provider<AnalyticsTracker> analytics;
   private final Provider<app.timing.ElapsedTimer> settings;

   public BookingDetailsViewModelMembersInjector(Provider<ResourceProvider> resourceProvider,
         Provider<AppStateHandler> appState, Provider<AnalyticsTracker> analytics,
         Provider<app.timing.ElapsedTimer> settings) {
      this.resourceProvider = resourceProvider;
      this.appState = appState;
      this.analytics = analytics;
      this.settings = settings;
   }

   public static MembersInjector<BookingDetailsViewModel> create(
         Provider<ResourceProvider> resourceProvider, Provider<AppStateHandler> appState,
         Provider<AnalyticsTracker> analytics, Provider<app.timing.ElapsedTimer> settings) {
      return new BookingDetailsViewModelMembersInjector(resourceProvider, appState, analytics, settings);
   }

   @Override
   public void injectMembers(BookingDetailsViewModel instance) {
      // The instance must already be constructed. Each call resolves its provider again, so
      // injecting the same instance twice asks every provider for a value a second time.
      BaseSharedViewModelMembersInjector.injectResourceProvider(instance, resourceProvider.get());
      BaseSharedViewModelMembersInjector.injectAppStateHandler(instance, appState.get());
      BaseSharedViewModelMembersInjector.injectAnalyticsTracker(instance, analytics.get());
      BaseSharedViewModelMembersInjector.injectAppLifecycleObserver(instance, settings.get());
   }
}

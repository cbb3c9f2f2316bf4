package com.evsara.golfapp;

import com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter;
import com.evsara.golfapp.presentation.ui.commons.navigation.NavigationManagerFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.CommonsHelperFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.CommonsUtilsFactory;
import com.evsara.golfapp.presentation.ui.commons.utils.FlagState;
import com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder;
import com.evsara.shared.presentation.ui.app.utils.AppUtilsFactory;
import com.evsara.shared.presentation.ui.app.utils.VisibilityState;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl = this;
  Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
  Provider<DeepLinkRouter> deepLinkRouterProvider;
  Provider<FlagState> flagStateProvider;
  Provider<LongValueHolder> longValueHolderProvider;
  Provider<VisibilityState> visibilityStateProvider;

  ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;
    initialize();
  }

  private void initialize() {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    this.deepLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRouter>(singletonCImpl, activityRetainedCImpl, 1));
    this.flagStateProvider = DoubleCheck.provider(new SwitchingProvider<FlagState>(singletonCImpl, activityRetainedCImpl, 2));
    this.longValueHolderProvider = DoubleCheck.provider(new SwitchingProvider<LongValueHolder>(singletonCImpl, activityRetainedCImpl, 3));
    this.visibilityStateProvider = DoubleCheck.provider(new SwitchingProvider<VisibilityState>(singletonCImpl, activityRetainedCImpl, 4));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final int id;

    SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // dagger.hilt.android.ActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        case 1: // com.evsara.golfapp.presentation.ui.commons.navigation.DeepLinkRouter
        return (T) NavigationManagerFactory.newInstance(activityRetainedCImpl.longValueHolderProvider.get(), activityRetainedCImpl.visibilityStateProvider.get());

        case 2: // com.evsara.golfapp.presentation.ui.commons.utils.FlagState
        return (T) CommonsUtilsFactory.newInstance();

        case 3: // com.evsara.golfapp.presentation.ui.commons.utils.LongValueHolder
        return (T) CommonsHelperFactory.newInstance();

        case 4: // com.evsara.shared.presentation.ui.app.utils.VisibilityState
        return (T) AppUtilsFactory.newInstance();

        default: throw new AssertionError(id);
      }
    }
  }
}

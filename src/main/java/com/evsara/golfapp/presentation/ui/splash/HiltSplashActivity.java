/*
 * Supplies the Hilt wiring for the splash screen activity. It builds one activity component
 * manager on demand, injects the SplashActivity subclass once a context becomes available, and
 * gives view models a Hilt-aware factory. Each constructor registers the context listener, and
 * that listener triggers injection through the component. onCreate then attaches the saved-state
 * holder used by view model scopes, and onDestroy clears it. The component manager is created at
 * most once, behind a volatile field and a lock.
 */
package com.evsara.golfapp.presentation.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base class for {@code SplashActivity} that owns its Hilt component
 * and injects the activity once a context is available.
 */
public abstract class HiltSplashActivity
        extends ComponentActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Null until the first componentManager() call; volatile so the unlocked read in
   * componentManager() sees a fully built manager.
   */
  private volatile
    dagger.hilt.android.internal.managers.ActivityComponentManager
    componentManager;

  private final Object componentManagerLock =
      new Object();

  /**
   * Lets injectActivity inject members at most once, even if the context listener fires again.
   */
  private boolean injected = false;

  HiltSplashActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new
          androidx.activity.contextaware
            .OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  private void attachViewModelComponent() {
    // Without a Hilt application there is no component to read from, so the holder stays null and
    // onDestroy skips clearing it.
    if (!(getApplication()
        instanceof dagger.hilt.internal.GeneratedComponentManager)) {
      return;
    }

    dagger.hilt.android.internal.managers
        .SavedStateHandleHolder
        manager =
            ((dagger.hilt.android.internal.managers
                .ActivityComponentManager)
                componentManager())
                .getSavedStateHandleHolder();

    // Extras are set only while the holder reports itself invalid, so a holder that already has
    // extras keeps them.
    if (manager.isInvalid()) {
      manager.setExtras(
          getDefaultViewModelCreationExtras());
    }

    viewModelComponentManager = manager;
  }

  private dagger.hilt.android.internal.managers
      .SavedStateHandleHolder viewModelComponentManager;

  @Override
  public final
    dagger.hilt.android.internal.managers.ActivityComponentManager
  componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager =
              createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected dagger.hilt.android.internal.managers
      .ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers
        .ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Set before the injection call, so a later call does not retry even if injection throws;
      // the cast requires the runtime object to be a SplashActivity, otherwise a
      // ClassCastException is thrown.
      injected = true;
      ((SplashActivityInjector)
          generatedComponent())
          .injectSplashActivity(
              (SplashActivity)
                  dagger.hilt.internal.UnsafeCasts.unsafeCast(
                      this));
    }
  }

  @Override
  public ViewModelProvider.Factory
      getDefaultViewModelProviderFactory() {
    // Passes the superclass factory as the fallback that the Hilt activity factory wraps.
    return dagger.hilt.android.internal
        .lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
  }

  @androidx.annotation.CallSuper
  @Override
  protected void onCreate(
      Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    attachViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when attachViewModelComponent returned early, in which case there is nothing to clear.
    if (viewModelComponentManager
        != null) {
      viewModelComponentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  HiltSplashActivity(
      int contentLayoutId) {
    // Passes the layout id to ComponentActivity, and must still register the listener like the
    // no-argument constructor, or the activity would never be injected.
    super(contentLayoutId);
    registerContextListener();
  }
}

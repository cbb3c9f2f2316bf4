package com.evsara.golfapp.presentation.ui.splash;

/**
 * Entry point through which the activity component injects {@link SplashActivity}.
 */
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SplashActivityInjector {

  /**
   * Called once per activity instance from injectActivity.
   */
  void injectSplashActivity(SplashActivity activity);

}

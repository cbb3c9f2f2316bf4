package com.evsara.golfapp;

import android.app.Activity;
import com.evsara.golfapp.presentation.ui.app.AppViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.home.yards.WeeklyYardsStreakKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.createaccount.ViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.newpassword.NewPasswordKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.resetpassword.ResetPasswordKeySetProvider;
import com.evsara.golfapp.presentation.ui.onboarding.signin.SignInViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.onboarding.signon.SignOnCodeViewModelKeySetFactory;
import com.evsara.golfapp.presentation.ui.onboarding.welcome.WelcomeViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.profile.email.update.EmailUpdateKeySetProvider;
import com.evsara.golfapp.presentation.ui.splash.SplashViewModelKeySetProvider;
import com.evsara.golfapp.presentation.ui.yards.earn.EarnYardsViewModelKeySetProvider;
import com.evsara.shared.presentation.ui.update.AppUpdateKeySetFactory;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final ActivityCImpl activityCImpl = this;

  ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public Set<String> getViewModelKeys() {
    return SetBuilder.<String>newSetBuilder(12)
        .add(AppViewModelKeySetFactory.provideKeySet())
        .add(WeeklyYardsStreakKeySetProvider.provideKeySet())
        .add(ViewModelKeySetProvider.provideKeySet())
        .add(NewPasswordKeySetProvider.provideKeySet())
        .add(ResetPasswordKeySetProvider.provideKeySet())
        .add(SignInViewModelKeySetFactory.provideKeySet())
        .add(SignOnCodeViewModelKeySetFactory.provideKeySet())
        .add(WelcomeViewModelKeySetProvider.provideKeySet())
        .add(EmailUpdateKeySetProvider.provideKey())
        .add(SplashViewModelKeySetProvider.keySetValue())
        .add(EarnYardsViewModelKeySetProvider.provideKeySet())
        .add(AppUpdateKeySetFactory.provideKeySet())
        .build();
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}

package com.evsara.golfapp;

import android.view.View;
import dagger.internal.Preconditions;

final class ViewCBuilder implements HiltComponents.ViewC.Builder {
  private final SingletonCImpl singletonCImpl;
  private final ActivityRetainedCImpl activityRetainedCImpl;
  private final ActivityCImpl activityCImpl;
  private View view;

  ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public ViewCBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public HiltComponents.ViewC build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}

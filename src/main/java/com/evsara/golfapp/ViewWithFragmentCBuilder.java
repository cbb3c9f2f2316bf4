package com.evsara.golfapp;

import android.view.View;
import dagger.internal.Preconditions;

final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentC.Builder {
  private final SingletonCImpl singletonCImpl;
  private final ActivityRetainedCImpl activityRetainedCImpl;
  private final ActivityCImpl activityCImpl;
  private final FragmentComponentImpl fragmentComponentImpl;
  private View view;

  ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentComponentImpl fragmentComponentImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentComponentImpl = fragmentComponentImpl;
  }

  @Override
  public ViewWithFragmentCBuilder view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public HiltComponents.ViewWithFragmentC build() {
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentComponentImpl, view);
  }
}

package com.evsara.golfapp;

import android.view.View;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final ActivityCImpl activityCImpl;
  final FragmentComponentImpl fragmentComponentImpl;
  final View view;
  final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

  ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentComponentImpl fragmentComponentImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentComponentImpl = fragmentComponentImpl;
    this.view = viewParam;
  }
}

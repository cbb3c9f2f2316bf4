package com.evsara.golfapp;

import android.view.View;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final ActivityCImpl activityCImpl;
  final View view;
  final ViewComponentImpl viewComponentImpl = this;

  ViewComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.view = viewParam;
  }
}

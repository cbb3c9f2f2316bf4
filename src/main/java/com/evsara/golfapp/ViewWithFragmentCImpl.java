package com.evsara.golfapp;

import android.view.View;

final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentC {
  final SingletonCImpl singletonCImpl;
  final ActivityRetainedCImpl activityRetainedCImpl;
  final ActivityCImpl activityCImpl;
  final FragmentComponentImpl fragmentComponentImpl;

  ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentComponentImpl fragmentComponentImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentComponentImpl = fragmentComponentImpl;
  }
}

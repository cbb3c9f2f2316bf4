package com.evsara.golfapp;

import android.app.Activity;
import dagger.internal.Preconditions;

final class ActivityCBuilder implements HiltComponents.ActivityC.Builder {
  private final SingletonCImpl singletonCImpl;
  private final ActivityRetainedCImpl activityRetainedCImpl;
  private Activity activity;

  ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ActivityCBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public HiltComponents.ActivityC build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
